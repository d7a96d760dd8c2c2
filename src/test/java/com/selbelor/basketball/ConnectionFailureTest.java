package com.selbelor.basketball;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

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

    @Test
    public void submitWithNoServerSaysSoAndItsCancelOpensTheMenu()
    {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        Phone.menu();
        MainMIDlet.mGameScore = 6;
        Phone.midlet.StartLevelFailed();
        Phone.screen(LevelFailed.class, 3000);
        Phone.tap(120, 88);
        Form form = Phone.screen(SubmitScore.class, 3000);
        ((TextField) form.get(1)).setString("Ann");
        ((TextField) form.get(2)).setString("Peru");
        Phone.command("Submit");
        Alert failure = Phone.screen(Alert.class, 8000);
        assertEquals("Unable to establish connection. Please try again!", failure.getString());
        Phone.command("Cancel");
        Phone.screen(MainMenu.class, 3000);
    }
}
