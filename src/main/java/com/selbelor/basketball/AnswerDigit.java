/*
 * Draws a number as a row of digit images that the constructor loads once; set must be called
 * before paint so there is text to draw, and paint places the digits left to right.
 */
package com.selbelor.basketball;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AnswerDigit 
{
	
	private Image[] mCountingArray;
	
	private int mCountWidth;
	
	private String mText;
	
	private int mXCordinate, mYCordinate;
	
	public AnswerDigit() 
	{
		mCountingArray=new Image[10];
		for(int ind=0;ind<mCountingArray.length;ind++)
		{
			mCountingArray[ind]=MMITMainMidlet.loadImage("number/"+ind+".png");
		}
		
		// Every digit is stepped by this one width taken from the zero image.
		mCountWidth=mCountingArray[0].getWidth();
		
	}
	
	public void set(int aNum)
	{
		mText=String.valueOf(aNum);
	}
	
	public void paint(Graphics g,int aX,int aY)
	{
		mXCordinate = aX;
		mYCordinate = aY;
		for(int ind=0;ind<mText.length();ind++)
		{
			int value = mText.charAt(ind);

			// Subtracting 48, the character code of '0', turns each digit character into its image
			// index; for 305 the images 3, 0 and 5 go at aX, aX+w and aX+2w.
			g.drawImage(mCountingArray[value - 48], mXCordinate, mYCordinate, Graphics.TOP|Graphics.LEFT);
			mXCordinate+=mCountWidth;
		}
	}
	
	
	public void ClearResorces()
	{

		for(int ind=0;ind<mCountingArray.length;ind++)
		{
			mCountingArray[ind]=null;
		}
	}
	
	
}
