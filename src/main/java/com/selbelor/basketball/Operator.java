/*
 * Loads three operator images once, then paint() draws whichever image set() last chose at the
 * given position; ClearResorces() releases the images.
 */
package com.selbelor.basketball;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Operator
{

	private Image[] mCountingArray = new Image[3];
	
	private int mXCordinate = 0,mYCordinate = 0;

	private int mCountWidth = 0;
	
	public Operator()
	{
		for(int ind = 0;ind < mCountingArray.length;ind++)
		{
			mCountingArray[ind] = MMITMainMidlet.loadImage("operator/"+ind+".png");
		}
		mCountWidth = mCountingArray[0].getWidth();	
	}
	
	
	private int index=0;
	/**
	 * text must be 0, 1 or 2, since paint() uses it directly as the image index.
	 */
	public void set(int text)
	{
		index=text;
	}
	
	public void paint(Graphics g,int aX,int aY)
	{
		mXCordinate = aX;
		mYCordinate = aY;
			// An anchor of 0 is treated as TOP|LEFT, so (aX, aY) is the image's top-left corner.
			g.drawImage(mCountingArray[index], mXCordinate, mYCordinate, 0);
		
	}

	public void ClearResorces()
	{
		for(int ind = 0;ind < mCountingArray.length;ind++)
		{
			mCountingArray[ind]= null;
		}
	}
	
	
}
