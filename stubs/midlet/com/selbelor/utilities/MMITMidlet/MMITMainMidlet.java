/*
 * Stand-in for the maker's utility library (com.selbelor.utilities), which can't be had: a small
 * working replacement with only the members the game calls.
 */
package com.selbelor.utilities.MMITMidlet;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Keeps the MIDlet, its display and screen size, and loads the art under /res/ in the jar.
 */
public class MMITMainMidlet
{
    public static MIDlet mMidlet;
    private static Display mDisplay;
    private static int mWidth;
    private static int mHeight;

    public static void InitializeMMITMidlet(int aWidth, int aHeight, MIDlet aMidlet, Display aDisplay, String aBlockFile)
    {
        mWidth = aWidth;
        mHeight = aHeight;
        mMidlet = aMidlet;
        mDisplay = aDisplay;
    }

    public static int GetScreenWidth()
    {
        return mWidth;
    }

    public static int GetScreenHeight()
    {
        return mHeight;
    }

    public static Display GetDisplay()
    {
        return mDisplay;
    }

    /**
     * The image at /res/ + aPath in the jar, or null when there is none.
     */
    public static Image loadImage(String aPath)
    {
        try
        {
            return Image.createImage("/res/" + aPath);
        }
        catch (IOException e)
        {
            System.out.println("no image /res/" + aPath);
            return null;
        }
    }

    /**
     * The same image scaled to aWidth x aHeight (nearest pixel); a size below 1 is taken as 1.
     */
    public static Image loadImage(String aPath, int aWidth, int aHeight)
    {
        Image image = loadImage(aPath);
        int width = Math.max(aWidth, 1);
        int height = Math.max(aHeight, 1);
        int sourceWidth = image.getWidth();
        int sourceHeight = image.getHeight();
        int[] source = new int[sourceWidth * sourceHeight];
        image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
        int[] scaled = new int[width * height];
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                scaled[y * width + x] = source[(y * sourceHeight / height) * sourceWidth + x * sourceWidth / width];
            }
        }
        return Image.createRGBImage(scaled, width, height, true);
    }

    /**
     * Adds a Back command to aScreen whose action calls aNotifier.Exit().
     */
    public static void SetBackCommand(Displayable aScreen, final IExitNotifierInterface aNotifier)
    {
        aScreen.addCommand(new Command("Back", Command.BACK, 1));
        aScreen.setCommandListener(new CommandListener()
        {
            public void commandAction(Command c, Displayable d)
            {
                aNotifier.Exit();
            }
        });
    }

    /**
     * The touch phone has no back key, so the screens draw their own back button.
     */
    public static boolean IsHardwareBackKeySupported()
    {
        return false;
    }

    /**
     * Asks the phone to open aUrl.
     */
    public static void LaunchBrowser(String aUrl)
    {
        try
        {
            mMidlet.platformRequest(aUrl);
        }
        catch (ConnectionNotFoundException e)
        {
            e.printStackTrace();
        }
    }
}
