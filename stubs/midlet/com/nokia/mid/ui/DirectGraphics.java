/*
 * Plain stand-in for the Nokia UI API (com.nokia.mid.ui) of the phone, which no registry serves:
 * only the members the game calls.
 */
package com.nokia.mid.ui;

public interface DirectGraphics
{
    public void setARGBColor(int aArgb);
}
