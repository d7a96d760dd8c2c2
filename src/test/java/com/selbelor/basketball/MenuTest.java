/*
 * Checks the menu screens by touch and command through Phone. Results are read from MainMIDlet
 * statics, the players SoundPlayer keeps, the messages MicroEmulator reports for requests to open
 * addresses, and pixels drawn onto offscreen images. The last tests call GameLogic, the digit
 * classes, MainCanvas.Convert_Time, AdvanceMath and RandomNumberGenerator directly.
 */
package com.selbelor.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.app.ui.Message;

/**
 * Sound choice, mode screen, about, help, store, like and the helpers of another version.
 */
public class MenuTest
{
    @Test
    public void soundOnPlaysTheGameSoundsAndSoundOffPlaysNone()
    {
        Phone.menu();
        // A tap at y 170 hits the sound-on button, which SoundCheck places at y 150, and a tap at
        // y 220 hits the off button at y 200.
        for (int y : new int[] {170, 220})
        {
            // Each pass opens the sound check afresh, so its buttons are rebuilt.
            Phone.midlet.StartSoundCheck();
            Phone.screen(SoundCheck.class, 3000);
            Phone.tap(120, y);
            Phone.screen(MainMenu.class, 3000);
            Phone.tap(120, 120);
            Phone.screen(ChooseCanvas.class, 3000);
            Phone.tap(120, 90);
            Phone.screen(MainCanvas.class, 3000);
            Phone.tap(120, 200);
            boolean on = y == 170;
            assertEquals(on, MainMIDlet.isSoundPlay);
            if (on)
            {
                // With sound on, exactly one player, the background sound, is registered once the
                // game canvas is tapped.
                Phone.waitFor("background sound started", () -> MainMIDlet.mSoundPlayer.mPlayers.size() == 1);
            }
            else
            {
                // With sound off nothing may start, and half a second is allowed for a player that
                // would.
                Phone.sleep(500);
                assertEquals(0, MainMIDlet.mSoundPlayer.mPlayers.size());
            }
            // Goes back to the menu so the next pass leaves the game first.
            Phone.midlet.StartMainMenu();
        }
    }

    @Test
    public void playOpensTheModeScreenWhoseBackButtonAndCommandReturn()
    {
        Phone.menu();
        Phone.tap(120, 120);
        Phone.screen(ChooseCanvas.class, 3000);
        // The mode screen's on-screen back button at the bottom right; the Back command is tried
        // next.
        Phone.tap(220, 380);
        Phone.screen(MainMenu.class, 3000);
        Phone.tap(120, 120);
        Phone.screen(ChooseCanvas.class, 3000);
        Phone.command("Back");
        Phone.screen(MainMenu.class, 3000);
    }

    @Test
    public void aboutAndHelpReturnToTheMenu()
    {
        Phone.menu();
        Phone.tap(120, 260);
        Phone.screen(com.selbelor.utilities.canvas.AboutCanvas.class, 3000);
        // A tap at the top left leaves About.
        Phone.tap(10, 10);
        Phone.screen(MainMenu.class, 3000);
        Phone.tap(120, 310);
        Phone.screen(com.selbelor.utilities.canvas.AboutProductCanvas.class, 3000);
        Phone.tap(10, 10);
        // The same tap does not leave the product screen; only the bottom-right button does.
        assertFalse(Phone.current() instanceof MainMenu);
        Phone.tap(220, 380);
        Phone.screen(MainMenu.class, 3000);
    }

    @Test
    public void storeAndLikeAskThePhoneToOpenTheirAddresses()
    {
        List<String> asked = new ArrayList<String>();
        // Records the text of every message MicroEmulator reports, and the two taps should yield
        // one each.
        Message.addListener((level, title, text, cause) -> asked.add(text));
        Phone.menu();
        Phone.tap(120, 165);
        Phone.tap(25, 375);
        Phone.waitFor("both addresses asked for " + asked, () -> asked.size() == 2);
        // The phone takes each request on a thread of its own, so they may come in either order.
        String both = asked.toString();
        // Each address appears after a colon and a space in its message text.
        assertTrue(both, both.contains(": http://www.apps-vendor.example/moreapps/j2me/moreapps.aspx?client=100"));
        assertTrue(both, both.contains(": https://www.facebook.com/pages/Example-Studio/100000000000000"));
    }

    @Test
    public void helpersOfAnotherVersionBuildQuestionsAndDrawTheirDigits()
    {
        Phone.start();
        for (int mode = 1; mode <= 4; mode++)
        {
            // The mode is set through ChooseCanvas.mGameMode before each GameLogic is built.
            ChooseCanvas.mGameMode = mode;
            GameLogic logic = new GameLogic();
            int plus2 = logic.Operator1 == 2 ? -1 : 1;
            int plus3 = logic.Operator2 == 2 ? -1 : 1;
            // Operator 2 subtracts and any other operator adds: operands 9 and 4 with Operator1 of
            // 2 give 5. Only mode 4 adds the third operand, with Operator2's sign.
            assertEquals(logic.Operand1 + plus2 * logic.Operand2 + (mode == 4 ? plus3 * logic.Operand3 : 0), logic.Rightsolution);
            // selectSolution is 1 exactly when the shown answer is the right one.
            assertEquals(logic.displaySolution == logic.Rightsolution, logic.selectSolution == 1);
        }
        // Each drawing's width is measured as the run of non-black pixels from x 0.
        assertEquals(64, drawnWidth(g -> new CountingClass(7).paint(g, 0, 0)));
        assertEquals(80, drawnWidth(g -> new CountingClass(12345).paint(g, 0, 0)));
        assertEquals(32, drawnWidth(g ->
        {
            AnswerDigit digit = new AnswerDigit();
            digit.set(42);
            digit.paint(g, 0, 0);
        }));
        assertEquals(16, drawnWidth(g ->
        {
            Operator operator = new Operator();
            operator.set(2);
            operator.paint(g, 0, 0);
        }));
        // 75 s is 1 min 15 s, and 3661 s is 3600 + 60 + 1, one of each unit.
        assertEquals("00:01:15", MainCanvas.Convert_Time(75));
        assertEquals("01:01:01", MainCanvas.Convert_Time(3661));
    }

    @Test
    public void atan2IsRightInEveryQuadrantAndOnTheAxes()
    {
        // The pairs are {x, y}. (-4, 1) takes the x < 0, y >= 0 branch, atan(-0.25) + pi. (1e-9,
        // 1) and (7, 1e6) give ratios above 1, so atan's pi/2 - atan(1/a) path runs, and (0, 0)
        // must give 0.
        double[][] points = {{1, 2}, {3, -1}, {-2, -5}, {-4, 1}, {0, 1}, {0, -1}, {1, 0}, {-1, 0}, {0, 0}, {1e-9, 1}, {7, 1e6}};
        for (double[] p : points)
        {
            assertEquals(Math.atan2(p[1], p[0]), AdvanceMath.atan2(p[1], p[0]), 1e-12);
        }
    }

    @Test
    public void randomNumbersStayWithinAndReachBothBounds()
    {
        boolean low = false, high = false;
        for (int i = 0; i < 2000; i++)
        {
            // There are five possible values; 2000 draws must stay within 3 to 7 and hit both
            // ends.
            int n = RandomNumberGenerator.GetRandomNumber(3, 7);
            assertTrue(n >= 3 && n <= 7);
            low |= n == 3;
            high |= n == 7;
        }
        assertTrue(low && high);
    }

    /**
     * How many pixels wide, from the left, the drawing of aPainter is on a black image.
     */
    private static int drawnWidth(java.util.function.Consumer<Graphics> aPainter)
    {
        Image image = Image.createImage(200, 30);
        Graphics g = image.getGraphics();
        g.setColor(0);
        // A black background means any drawn pixel counts.
        g.fillRect(0, 0, 200, 30);
        aPainter.accept(g);
        int[] row = new int[200];
        // Reads row 5 only. Counting stops at the first black pixel, so a gap in the drawing ends
        // the width there.
        image.getRGB(row, 0, 200, 0, 5, 200, 1);
        int width = 0;
        while (width < 200 && (row[width] & 0xffffff) != 0)
        {
            width++;
        }
        return width;
    }
}
