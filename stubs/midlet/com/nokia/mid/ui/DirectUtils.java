/*
 * Plain stand-in for the Nokia UI API (com.nokia.mid.ui) of the phone, which no registry serves:
 * only the members the game calls.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;

public class DirectUtils
{
    /**
     * A DirectGraphics whose colour is the colour of g (the alpha is dropped).
     */
    public static DirectGraphics getDirectGraphics(final Graphics g)
    {
        return new DirectGraphics()
        {
            public void setARGBColor(int aArgb)
            {
                g.setColor(aArgb & 0xffffff);
            }
        };
    }
}
