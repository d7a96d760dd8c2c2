/*
 * Plain stand-in for the ad service of the maker's library (advertisement_v3), which is not rebuilt:
 * it shows no ads and lets the game's screens run as the unpaid, ad-carrying version.
 */
package com.selbelor.utilities.advertisement_v3;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Displayable;

public class BannerStarterImpl
{
    public static Displayable vservDisplayable;
    public static final AdsHandler mAdsHandler = new AdsHandler();

    /**
     * Shows aNext where a full-screen ad would stand before it; null (the Exit path) ends the
     * MIDlet.
     */
    public static void LaunchFullScreenAds(Displayable aNext)
    {
        vservDisplayable = aNext;
        if (aNext == null)
        {
            MMITMainMidlet.mMidlet.notifyDestroyed();
        }
        else
        {
            MMITMainMidlet.GetDisplay().setCurrent(aNext);
        }
    }

    /**
     * False: this is the unpaid version, which carries ads.
     */
    public static boolean IsFullFile()
    {
        return false;
    }
}
