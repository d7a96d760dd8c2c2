/*
 * Shows the splash image full screen and, from a thread started in showNotify, waits mTime
 * milliseconds and then asks the MIDlet for the sound check screen; hideNotify drops the image.
 */
package com.selbelor.basketball;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game's title art, shown full screen at start; aTime ms after it is shown, the sound choice
 * follows.
 */
public class SplashScreenView extends Canvas implements Runnable
{
    private Image mSplashImage;
    /**
     * Delay in milliseconds before the sound check.
     */
    private int mTime;

    public SplashScreenView(int aTime)
    {
        setFullScreenMode(true);
        mTime = aTime;
    }

    protected void showNotify()
    {
        super.showNotify();
        mSplashImage = MMITMainMidlet.loadImage("splash/splash.jpg");
        new Thread(this).start();
    }

    protected void hideNotify()
    {
        super.hideNotify();
        mSplashImage = null;
    }

    public void run()
    {
        try
        {
            Thread.sleep(mTime);
        }
        catch (InterruptedException ex)
        {
            // An interrupted sleep is only printed, so the sound check still follows, just sooner.
            ex.printStackTrace();
        }
        MainMIDlet.mMaintMidletS.StartSoundCheck();
    }

    protected void paint(Graphics g)
    {
        g.drawImage(mSplashImage, 0, 0, 0);
    }
}
