/*
 * With the HTTP proxy pointed at a local port and no ScoreServer started here, both score requests
 * fail.
 */
package com.selbelor.basketball;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConnectionFailureTest
{
    @BeforeClass
    public static void noServer()
    {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
    }

    @Test
    public void scoresWithNoServerGiveConnectionFailure()
    {
        Phone.menu();
        Phone.tap(120, 215);
        // The scores button's request fails within 8 s with this alert, and its Cancel leaves the
        // scores screen shown.
        Alert failure = Phone.screen(Alert.class, 8000);
        assertEquals("Connection failure", failure.getTitle());
        Phone.command("Cancel");
        Phone.screen(ScoreCanvas.class, 3000);
    }

    @Test
    public void submitWithNoServerSaysSoAndItsCancelOpensTheMenu()
    {
        Phone.menu();
        // Submit's verdict alert reports the failure, and its Cancel still reaches the menu.
        assertEquals("Unable to establish connection. Please try again!", ScoresTest.submit("Ann", "Peru", 6));
    }
}
