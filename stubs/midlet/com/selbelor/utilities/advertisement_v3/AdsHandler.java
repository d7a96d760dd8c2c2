/*
 * Plain stand-in for the ad service of the maker's library (advertisement_v3), which is not rebuilt:
 * it shows no ads and lets the game's screens run as the unpaid, ad-carrying version.
 */
package com.selbelor.utilities.advertisement_v3;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The banner and full-screen ads: no banner is drawn or touched, and no full-screen ad comes
 * before the next screen.
 */
public class AdsHandler
{
    public void DrawGraphics(Graphics g, boolean aTop, boolean aBottom, IBannerChangeCallback aCallback, int aX, int aY, Canvas aCanvas)
    {
    }

    public boolean IsAdsClicked(int x, int y, boolean aTop, boolean aBottom)
    {
        return false;
    }

    public void StartFullScreenAdsSkipIfFull(Displayable aNext)
    {
        MMITMainMidlet.GetDisplay().setCurrent(aNext);
    }
}
