/*
 * Plain stand-in for the ad service of the maker's library (advertisement_v3), which is not rebuilt:
 * it shows no ads and lets the game's screens run as the unpaid, ad-carrying version.
 */
package com.selbelor.utilities.advertisement_v3;

public interface IBannerChangeCallback
{
    public void BannerChangedNotification(boolean aShowingAds);
}
