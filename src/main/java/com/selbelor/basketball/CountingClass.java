/*
 * Draws a number as a row of digit images, padded with leading zeros to at least four digits. The
 * constructor loads the images for digits 0 to 9, and SetText stores the padded text. paint draws
 * one image per character from left to right, stepping by the width of the 0 image.
 */
package com.selbelor.basketball;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CountingClass {

    /**
     * Only slots 0 to 9 are filled; the last two stay null.
     */
    private Image[] mCountingArray = new Image[12];
    private int mNumber, mXCordinate, mYCordinate, mCountWidth;
    private String mText;

    public CountingClass(int aDefault) {

        for (int ind = 0; ind < 10; ind++) {

            mCountingArray[ind] = MMITMainMidlet.loadImage("number/" + ind + ".png");

        }

        mNumber = aDefault;
        if (mNumber == 0) {
            mText = "0000";
        }
        mCountWidth = mCountingArray[0].getWidth();

         SetText(aDefault);
    }

    /**
     * Pads with zeros up to four characters: 7 gives "0007" and 123 gives "0123", while 12345 is
     * returned unchanged.
     */
    public String ConvertIntToString(int aNumber) {
        String text =  null;
	if (String.valueOf(aNumber).length() == 1) {
		text =  "000" + aNumber;
	}
	else if (String.valueOf(aNumber).length() == 2) {
		text =  "00" + aNumber;
	}
	else if (String.valueOf(aNumber).length() == 3) {
		text =  "0" + aNumber;
	}
	else if (String.valueOf(aNumber).length() == 4) {
		text = String.valueOf(aNumber);
	}
	else if (String.valueOf(aNumber).length() >= 5) {
		text = String.valueOf(aNumber);
	}
        return text;
    }

    public void SetText(int aNumber) {
	  mText = ConvertIntToString(aNumber);
     }


    public void paint(Graphics g, int aX, int aY){

        mXCordinate = aX;
        mYCordinate = aY;
        // each digit character maps to its image ('0' is 48)
        for(int ind = 0;ind < mText.length(); ind++){
            int value = mText.charAt(ind);
             // For example, the character '7' is 55, and 55 - 48 = 7 picks the image for 7.
             g.drawImage(mCountingArray[value - 48],mXCordinate,mYCordinate,0);
            // Every digit advances by the width of the 0 image, so digits are spaced evenly at
            // that width.
            mXCordinate += mCountWidth;
        }
    }
    public void ClearResorces()
    {
        // Images are loaded only in the constructor, so this object cannot draw again after this
        // call.
        for(int ind = 0; ind < mCountingArray.length; ind++)
        {
             mCountingArray[ind] = null;
        }
     
    }


  
}
