/*
 * Runs a ScoreServer on a free local port and makes it the HTTP proxy, so requests the MIDlet
 * sends to the scoreboard host reach it, as do those of get. Each test sets MainMIDlet.GameCode to
 * its own name, and SubmitScore appends GameCode and mode to every submission, so scores from one
 * test never rank in another's list. submit drives the Level Failed form to the server's verdict
 * alert and back to the menu; scoresLoaded waits for the scores screen by the first string it
 * draws.
 */
package com.selbelor.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selbelor.utilities.tools.FileHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import scoreserver.ScoreServer;

/**
 * Submitting scores, the scores screen, top players and the name form, against the score server
 * stand-in, which the MIDlet reaches as its HTTP proxy.
 */
public class ScoresTest
{
    private static ScoreServer mServer;
    @Rule
    public TestName mName = new TestName();

    @BeforeClass
    public static void startServer() throws IOException
    {
        // Port 0 lets the system choose a free port, and getPort reports it.
        mServer = new ScoreServer(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(mServer.getPort()));
    }

    /**
     * Each test plays a game of its own on the server, from the menu in classic mode.
     */
    @Before
    public void toMenu()
    {
        // Set before anything is submitted, so each test method has a distinct game code.
        MainMIDlet.GameCode = mName.getMethodName();
        Phone.menu();
        // Tests that change the mode set it after this.
        ChooseCanvas.mode = "classic";
    }

    @Test
    public void submitTellsTheRankFromTheServersAnswer() throws IOException
    {
        // 30 is the game's first score, so rank 1; 20 comes second, within the ten.
        assertEquals("You have achieved 1st rank :)", submit("Ann Lee", "India", 30));
        assertEquals("You are among the 10 top scorer in the world :)", submit("Bob", "Peru", 20));
        // Nine more scores from 40 to 48 go straight to the server. With Ann's 30 and Bob's 20,
        // that makes 11 scores above Cy's 5, putting it 12th, outside the ten.
        for (int i = 0; i < 9; i++)
        {
            get("/score/SubmitScore.aspx?name=P" + i + "&country=Chile&score=" + (40 + i) + "&Gamecode=" + MainMIDlet.GameCode + "classic");
        }
        assertEquals("You are not among the top scorer :( Best of luck for next time.", submit("Cy", "Peru", 5));
    }

    @Test
    public void submitWithNoNameAsksForOneAndStaysOnTheForm()
    {
        openSubmitForm(7);
        // Item 0 is the flag image, as SubmitScore's constructor appends it first, so item 1 is
        // the name field.
        Form form = (Form) Phone.current();
        ((TextField) form.get(1)).setString("");
        Phone.command("Submit");
        Alert error = Phone.screen(Alert.class, 3000);
        assertEquals("Please enter player name.", error.getString());
        // The alert was shown with the form as the next screen, so OK returns to that same form.
        Phone.command("OK");
        assertSame(form, Phone.screen(SubmitScore.class, 3000));
        Phone.command("Back");
        Phone.screen(MainMenu.class, 3000);
    }

    @Test
    public void scoresShowTheModesBestPlayerAndTheNameAndScoreStoredHereAndSwitchModes()
    {
        // One time score and two classic ones are submitted. Eve, submitted last, becomes the name
        // and score stored for classic.
        ChooseCanvas.mode = "time";
        submit("Ivy", "Cuba", 5);
        ChooseCanvas.mode = "classic";
        submit("Dee", "Oman", 9);
        submit("Eve", "Fiji", 4);
        Phone.tap(120, 215);
        ScoreCanvas scores = scoresLoaded("Dee");
        // The best player and score are drawn first, then the stored name and score.
        assertEquals(java.util.Arrays.asList("Dee", "9", "Eve", "4"), Phone.shownText().subList(0, 4));
        // The tap at (150, 20) switches to time mode, reusing the same canvas and setting
        // ChooseCanvas.mode.
        Phone.tap(150, 20);
        assertSame(scores, scoresLoaded("Ivy"));
        assertEquals("time", ChooseCanvas.mode);
    }

    @Test
    public void topPlayersListsTheRowsAndFetchesAFlagForEachAgainAfterASwitch()
    {
        submit("Fay", "New Zealand", 8);
        submit("Gus", "Chad", 6);
        Phone.tap(120, 215);
        // The second round repeats after switching away and back, so the flags must be fetched
        // again.
        for (int round = 0; round < 2; round++)
        {
            scoresLoaded("Fay");
            Phone.tap(120, 200);
            FancyListView list = Phone.screen(FancyListView.class, 3000);
            // Two rows, one for each classic score.
            assertEquals(2, list.elements.size());
            // Flags are fetched after the list is shown, hence the longer wait.
            Phone.waitFor("a flag on each row", () -> flagShown(list, 0) && flagShown(list, 1), 8000);
            assertTrue(Phone.shownText().containsAll(java.util.Arrays.asList("Fay", "New Zealand", "8", "Gus", "Chad", "6")));
            Phone.command("back");
            Phone.screen(ScoreCanvas.class, 3000);
            if (round == 0)
            {
                // The empty time list is taken for a failed connection; Classic then loads the
                // classic list again.
                Phone.tap(150, 20);
                Phone.screen(Alert.class, 5000);
                Phone.command("Cancel");
                Phone.screen(ScoreCanvas.class, 3000);
                Phone.tap(50, 20);
            }
        }
    }

    @Test
    public void changeNameStoresTheModesNameSkipsBacksAndRefusesAnEmptyOne()
    {
        submit("Hal", "Mali", 3);
        Phone.tap(120, 215);
        scoresLoaded("Hal");
        // Opens the change-name form from the scores screen.
        Phone.tap(120, 355);
        Form form = Phone.screen(Form.class, 3000);
        ((TextField) form.get(1)).setString("Zed");
        Phone.command("OK");
        Phone.screen(ScoreCanvas.class, 3000);
        // OK stores the name under the classic key and shows it on the scores screen.
        assertEquals("Zed", FileHandler.ReadData("PlayerNameclassic", null));
        assertTrue(Phone.shownText().contains("Zed"));
        // Both Skip and Back leave the form for the scores screen.
        for (String leave : new String[] {"Skip", "Back"})
        {
            Phone.tap(120, 355);
            Phone.screen(Form.class, 3000);
            Phone.command(leave);
            Phone.screen(ScoreCanvas.class, 3000);
        }
        Phone.tap(120, 355);
        Phone.screen(Form.class, 3000);
        // The reopened form's field is empty, as the error shows.
        Phone.command("OK");
        Alert error = Phone.screen(Alert.class, 3000);
        assertEquals("Please enter player name.", error.getString());
        Phone.sleep(500);
        // The error alert waits for a command rather than timing out, and its Cancel goes back to
        // the form.
        assertSame(error, Phone.current());
        Phone.command("Cancel");
        Phone.screen(Form.class, 3000);
    }

    /**
     * Ends a game with aScore on Level Failed and opens its Submit form.
     */
    private static void openSubmitForm(int aScore)
    {
        MainMIDlet.mGameScore = aScore;
        // The score must be above 0, otherwise the Submit tap on Level Failed does nothing.
        Phone.midlet.StartLevelFailed();
        Phone.screen(LevelFailed.class, 3000);
        Phone.tap(120, 88);
        Phone.screen(SubmitScore.class, 3000);
    }

    /**
     * Submits aScore for aName through the form, answers the server's verdict and goes back to
     * the menu.
     */
    static String submit(String aName, String aCountry, int aScore)
    {
        openSubmitForm(aScore);
        Form form = (Form) Phone.current();
        ((TextField) form.get(1)).setString(aName);
        ((TextField) form.get(2)).setString(aCountry);
        Phone.command("Submit");
        // The verdict alert may wait on the server for up to 5 s.
        Alert verdict = Phone.screen(Alert.class, 5000);
        String text = verdict.getString();
        // Cancel on the verdict leads to the menu, ready for the next submit.
        Phone.command("Cancel");
        Phone.screen(MainMenu.class, 3000);
        return text;
    }

    /**
     * Waits for the scores screen to show aBest as the mode's best player.
     */
    private static ScoreCanvas scoresLoaded(String aBest)
    {
        // Polls until the first drawn string is aBest, which happens only once the scores have
        // loaded.
        Phone.waitFor("scores of " + aBest + " shown", () -> Phone.current() instanceof ScoreCanvas && Phone.shownText().get(0).equals(aBest), 5000);
        return (ScoreCanvas) Phone.current();
    }

    private void get(String aPath) throws IOException
    {
        // This host is reached through the proxy set in startServer, so the request goes to the
        // ScoreServer.
        HttpURLConnection c = (HttpURLConnection) new URL("http://www.scoreboard.example" + aPath).openConnection();
        try (InputStream in = c.getInputStream())
        {
            // The body is read before the status is checked.
            assertEquals(200, c.getResponseCode());
        }
    }

    private static boolean flagShown(FancyListView aList, int aRow)
    {
        Image flag = ((FancyCustomList.FancyElement) aList.elements.elementAt(aRow)).getImagePart();
        int[] pixel = new int[1];
        flag.getRGB(pixel, 0, 1, 0, 0, 1, 1);
        // True once the row's image has this colour at its top-left pixel, with alpha masked off.
        return (pixel[0] & 0xffffff) == 0x2e8b57;
    }
}
