/*
 * Taps the main menu's exit button and waits until MicroEmulator's current MIDlet is no longer
 * this one.
 */
package com.selbelor.basketball;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
    @Test
    public void exitEndsTheMidlet()
    {
        Phone.menu();
        Phone.tap(215, 375);
        Phone.waitFor("MIDlet ended", () -> MIDletBridge.getCurrentMIDlet() != Phone.midlet);
    }
}
