/*
 * Plain stand-in for the Nokia UI API (com.nokia.mid.ui) of the phone, which no registry serves:
 * only the members the game calls.
 */
package com.nokia.mid.ui;

public class DeviceControl
{
    /**
     * There is no backlight here to set.
     */
    public static void setLights(int aLight, int aLevel)
    {
    }
}
