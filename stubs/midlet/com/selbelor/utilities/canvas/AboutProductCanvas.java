/*
 * Stand-in for the maker's utility library (com.selbelor.utilities), which can't be had: a small
 * working replacement with only the members the game calls.
 */
package com.selbelor.utilities.canvas;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A full-screen picture with a back button that goes back.
 */
public class AboutProductCanvas extends Canvas implements IButtonInterface
{
    private Image mImage;
    private ButtonClass mBackButton;
    private Displayable mBack;

    public AboutProductCanvas(String aImage, String aButton, String aButtonPressed, Displayable aBack)
    {
        setFullScreenMode(true);
        mImage = MMITMainMidlet.loadImage(aImage);
        mBackButton = new ButtonClass(aButton, aButtonPressed, 0, 0, 0, this);
        mBack = aBack;
    }

    public void SetXYPositionOfButton(int aX, int aY)
    {
        mBackButton.SetCordinates(aX, aY);
    }

    protected void paint(Graphics g)
    {
        g.drawImage(mImage, 0, 0, 0);
        mBackButton.DrawButtons(g);
    }

    protected void pointerPressed(int x, int y)
    {
        mBackButton.IsButtonPointerPressed(x, y);
    }

    public void ButtonClickNotification(int aButtonId)
    {
        MMITMainMidlet.GetDisplay().setCurrent(mBack);
    }
}
