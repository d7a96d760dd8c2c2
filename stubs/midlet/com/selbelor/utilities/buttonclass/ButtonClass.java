/*
 * Stand-in for the maker's utility library (com.selbelor.utilities), which can't be had: a small
 * working replacement with only the members the game calls.
 */
package com.selbelor.utilities.buttonclass;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An image button: a touch inside its image tells its listener its id. The pressed image is drawn
 * once, on the paint that follows the touch.
 */
public class ButtonClass
{
    /**
     * The player's sound choice, set by the sound screen.
     */
    public static boolean mSoundOnStatus;
    private Image mImage;
    private Image mPressedImage;
    private int mX;
    private int mY;
    private int mWidth;
    private int mHeight;
    private int mId;
    private boolean mIsPressed;
    private IButtonInterface mListener;

    public ButtonClass(String aImage, String aPressedImage, int aX, int aY, int aId, IButtonInterface aListener)
    {
        mImage = MMITMainMidlet.loadImage(aImage);
        mPressedImage = MMITMainMidlet.loadImage(aPressedImage);
        mWidth = mImage.getWidth();
        mHeight = mImage.getHeight();
        mX = aX;
        mY = aY;
        mId = aId;
        mListener = aListener;
    }

    public void SetCordinates(int aX, int aY)
    {
        mX = aX;
        mY = aY;
    }

    public int GetWidthOfImage()
    {
        return mWidth;
    }

    public int GetHeightOfImage()
    {
        return mHeight;
    }

    public void DrawButtons(Graphics g)
    {
        Image image = mIsPressed ? mPressedImage : mImage;
        mIsPressed = false;
        if (image != null)
        {
            g.drawImage(image, mX, mY, 0);
        }
    }

    /**
     * Calls the listener with this button's id and answers true when (x, y) lies inside its image.
     * The size is kept, so it still answers after ClearButton.
     */
    public boolean IsButtonPointerPressed(int x, int y)
    {
        if (x >= mX && x < mX + mWidth && y >= mY && y < mY + mHeight)
        {
            mIsPressed = true;
            mListener.ButtonClickNotification(mId);
            return true;
        }
        return false;
    }

    public void ClearButton()
    {
        mImage = null;
        mPressedImage = null;
    }
}
