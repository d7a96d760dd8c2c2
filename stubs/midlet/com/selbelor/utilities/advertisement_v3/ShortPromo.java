/*
 * Plain stand-in for the ad service of the maker's library (advertisement_v3), which is not rebuilt:
 * it shows no ads and lets the game's screens run as the unpaid, ad-carrying version.
 */
package com.selbelor.utilities.advertisement_v3;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The promotion tile of the menu: nothing is drawn or touched, and no browser is open.
 */
public class ShortPromo
{
    public static Object mUcBrowser;

    public static boolean pointerPressed(int x, int y)
    {
        return false;
    }

    public static void paint(int x, int y, int aWidth, int aHeight, Graphics g, Canvas aCanvas)
    {
    }
}
