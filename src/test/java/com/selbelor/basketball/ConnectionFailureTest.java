package com.selbelor.basketball;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

public class ConnectionFailureTest
{
    @Test
    public void scoresWithNoServerGiveConnectionFailure()
    {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        Phone.menu();
        Phone.tap(120, 215);
        Alert failure = Phone.screen(Alert.class, 8000);
        assertEquals("Connection failure", failure.getTitle());
        Phone.command("Cancel");
        Phone.screen(ScoreCanvas.class, 3000);
    }
}
