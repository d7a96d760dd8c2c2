package com.selbelor.basketball;

/**
 * This interface is used to get the notification back that sound has completed.
 */
public interface IMmitSoundPlayerInterface {

    /**
     * aSoundNumber tells the listener which sound finished.
     */
    public void MMITSoundPlayCompleted(int aSoundNumber);

}
