/*
 * Stand-in for the maker's utility library (com.selbelor.utilities), which can't be had: a small
 * working replacement with only the members the game calls.
 */
package com.selbelor.utilities.canvas;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A full-screen picture, centred on a background colour; a tap or a key goes back.
 */
public class AboutCanvas extends Canvas
{
    private Image mImage;
    private Displayable mBack;
    private int mBackgroundColor;

    public AboutCanvas(String aImage, Displayable aBack)
    {
        setFullScreenMode(true);
        mImage = MMITMainMidlet.loadImage(aImage);
        mBack = aBack;
    }

    public void setBackgroundColor(int aColor)
    {
        mBackgroundColor = aColor;
    }

    protected void paint(Graphics g)
    {
        g.setColor(mBackgroundColor);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(mImage, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    protected void pointerPressed(int x, int y)
    {
        MMITMainMidlet.GetDisplay().setCurrent(mBack);
    }

    protected void keyPressed(int aKeyCode)
    {
        MMITMainMidlet.GetDisplay().setCurrent(mBack);
    }
}
