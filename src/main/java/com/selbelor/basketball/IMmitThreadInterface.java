package com.selbelor.basketball;

/**
 * Implemented by classes that receive callbacks from an MMITThread.
 */
public interface IMmitThreadInterface {

    /**
     * The int lets one implementer tell its threads apart. LevelComplete creates its thread with
     * THREAD.
     */
    public void MMITThreadNotificationCallback(int aThreadValue);

}
