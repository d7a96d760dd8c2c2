/*
 * Checks start-up: splash, then the sound choice, then one tap leads to the main menu with sound
 * play set.
 */
package com.selbelor.basketball;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest
{
    @Test
    public void splashLastsThreeSecondsThenSoundChoiceThenMenu()
    {
        Phone.start();
        long shown = System.currentTimeMillis();
        Phone.screen(SplashScreenView.class, 3000);
        Phone.screen(SoundCheck.class, 6000);
        // Allows 500 ms slack under three seconds, since shown is read after start returns.
        assertTrue(System.currentTimeMillis() - shown >= 2500);
        Phone.tap(120, 170);
        Phone.screen(MainMenu.class, 3000);
        assertTrue(MainMIDlet.isSoundPlay);
    }
}
