/*
 * Plays MainCanvas through Phone, which keeps one MIDlet for the whole JVM, so the statics these
 * tests read and set (MainMIDlet.mGameScore, mLifeCounter, MainCanvas.mTotalTime, mGameState)
 * carry over between tests. play reaches a started game from the menu. throwBall finds the resting
 * ball by painting the canvas offscreen, swipes up from it and waits until the score or the life
 * count changes. Some tests set those statics directly to skip play, as when ending the time or
 * starting from a lost game.
 */
package com.selbelor.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/**
 * Classic and time games, the pause menu and both end screens, played by touch.
 */
public class GamePlayTest
{
    @Test
    public void classicBasketScoresMissCostsALifeAndTheThirdMissFails()
    {
        // The button at y 90 is classic mode and the one at y 130 is time mode, as the tests of
        // each mode show.
        MainCanvas game = play(90);
        // A swipe straight up by 100 px from the ball scores one point and costs no life.
        assertTrue(throwBall(game, 0, 100));
        assertEquals(1, MainMIDlet.mGameScore);
        assertEquals(3, MainMIDlet.mLifeCounter);
        // Each miss takes one life, going from 3 to 2 and then to 1.
        for (int lives = 2; lives >= 1; lives--)
        {
            missBall(game);
            assertEquals(lives, MainMIDlet.mLifeCounter);
        }
        // The third miss leaves no lives and opens Level Failed, with the score kept.
        missBall(game);
        Phone.screen(LevelFailed.class, 5000);
        assertEquals(1, MainMIDlet.mGameScore);
    }

    @Test
    public void timeCountsDownBySecondsAndItsEndOpensLevelComplete()
    {
        play(130);
        assertEquals(60, MainCanvas.mTotalTime);
        // Each step is awaited for up to 3 s, so the clock must fall by one about every second.
        Phone.waitFor("59 s left", () -> MainCanvas.mTotalTime == 59, 3000);
        Phone.waitFor("58 s left", () -> MainCanvas.mTotalTime == 58, 3000);
        // Jumps to the last second, so the next tick ends the game.
        MainCanvas.mTotalTime = 1;
        Phone.screen(LevelComplete.class, 4000);
    }

    @Test
    public void pauseMenuResumesStartsANewGameAndGoesHome()
    {
        MainCanvas game = play(130);
        MainMIDlet.mGameScore = 4;
        // The tap at the top right pauses the game.
        Phone.tap(220, 20);
        Phone.waitFor("paused", () -> MainCanvas.mGameState == GameState.PAUSED);
        Phone.tap(120, 85);
        // Resume returns to the waiting state, not to play, so the start tap is needed again.
        Phone.waitFor("resumed", () -> MainCanvas.mGameState == GameState.GAMEINITIAL);
        Phone.tap(120, 250);
        Phone.waitFor("playing", () -> MainCanvas.mGameState == GameState.PLAYING);
        Phone.tap(220, 20);
        Phone.waitFor("paused", () -> MainCanvas.mGameState == GameState.PAUSED);
        Phone.tap(120, 120);
        // New Game sets the score last.
        Phone.waitFor("new game", () -> MainMIDlet.mGameScore == 0);
        // After New Game all of it is reset: the waiting state, 3 lives and 60 s.
        assertSame(GameState.GAMEINITIAL, MainCanvas.mGameState);
        assertEquals(3, MainMIDlet.mLifeCounter);
        assertEquals(60, MainCanvas.mTotalTime);
        Phone.tap(120, 250);
        Phone.waitFor("playing", () -> MainCanvas.mGameState == GameState.PLAYING);
        Phone.tap(220, 20);
        Phone.waitFor("paused", () -> MainCanvas.mGameState == GameState.PAUSED);
        // Home leads to the mode screen, and the MIDlet keeps the same game canvas.
        Phone.tap(120, 155);
        assertSame(Phone.midlet.mChooseCanvas, Phone.screen(ChooseCanvas.class, 3000));
        assertSame(game, Phone.midlet.mGameCanvas);
    }

    @Test
    public void thePhonePausingAndResumingTheMIDletKeepsTheGameShown() throws Exception
    {
        MainCanvas game = play(90);
        MIDletAccess phone = MIDletBridge.getMIDletAccess(Phone.midlet);
        // Calls the MIDlet's lifecycle methods as the phone would on an interruption; half a
        // second later the same canvas must still be shown and kept.
        phone.pauseApp();
        phone.startApp();
        Phone.sleep(500);
        assertSame(game, Phone.current());
        assertSame(game, Phone.midlet.mGameCanvas);
    }

    @Test
    public void levelCompleteSubmitsOnlyAScoreReplaysAndGoesBack()
    {
        Phone.menu();
        // With a score of 0, the Submit tap leaves the screen as it is.
        MainMIDlet.mGameScore = 0;
        Phone.midlet.StartLevelComplete();
        LevelComplete complete = Phone.screen(LevelComplete.class, 3000);
        Phone.tap(120, 85);
        Phone.sleep(300);
        assertSame(complete, Phone.current());
        // Replay starts a new game with the full 60 s.
        Phone.tap(120, 120);
        Phone.screen(MainCanvas.class, 3000);
        assertEquals(60, MainCanvas.mTotalTime);
        Phone.midlet.StartLevelComplete();
        Phone.screen(LevelComplete.class, 3000);
        Phone.tap(120, 155);
        Phone.screen(MainMenu.class, 3000);
    }

    @Test
    public void levelFailedSubmitsOnlyAScorePlaysAgainAndGoesBack()
    {
        Phone.menu();
        MainMIDlet.mGameScore = 0;
        // No lives are left, as after a lost game; Play Again must restore 3.
        MainMIDlet.mLifeCounter = 0;
        Phone.midlet.StartLevelFailed();
        LevelFailed failed = Phone.screen(LevelFailed.class, 3000);
        Phone.tap(120, 88);
        Phone.sleep(300);
        assertSame(failed, Phone.current());
        Phone.tap(120, 118);
        Phone.screen(MainCanvas.class, 3000);
        assertEquals(3, MainMIDlet.mLifeCounter);
        Phone.midlet.StartLevelFailed();
        Phone.screen(LevelFailed.class, 3000);
        Phone.tap(120, 148);
        Phone.screen(ChooseCanvas.class, 3000);
        // The mode screen's Back command leads on to the menu.
        Phone.command("Back");
        Phone.screen(MainMenu.class, 3000);
    }

    @Test
    public void classicAfterAFinishedTimeGameAndALostGameStartsWithTimeAndLives()
    {
        // Zeroed as a finished time game and a lost game leave them; the classic start must
        // restore both.
        MainCanvas.mTotalTime = 0;
        MainMIDlet.mLifeCounter = 0;
        MainCanvas game = play(90);
        assertEquals(60, MainCanvas.mTotalTime);
        assertEquals(3, MainMIDlet.mLifeCounter);
        for (int i = 0; i < 3; i++)
        {
            missBall(game);
        }
        Phone.screen(LevelFailed.class, 5000);
    }

    @Test
    public void basketScoresOnlyWhenTheBallEndsWithinItsWindow()
    {
        // From the centre, a ball that drifts 1 or 5 px a step still lands in the basket; 3 px to
        // the left or 7 px to the right a step it does not. The long diagonal shrinks the ball to
        // nothing on its way and still ends as a miss.
        int[][] throwsAndHits = {{-9, 1}, {27, 1}, {-16, 0}, {40, 0}, {93, 0}};
        // Each pair holds a swipe's sideways offset, thrown 100 px up, and 1 where it must score.
        // The offset goes into the failure message.
        for (int[] t : throwsAndHits)
        {
            MainCanvas game = play(90);
            assertEquals("swipe " + t[0], t[1] == 1, throwBall(game, t[0], 100));
        }
        // Swiped straight down, the ball leaves through the bottom, below the basket.
        assertFalse(throwBall(play(90), 0, -40));
    }

    @Test
    public void aSwipeWhileTheBallFliesThrowsNoSecondBall()
    {
        MainCanvas game = play(90);
        Phone.waitFor("ball resting", () -> ballX(game) >= 0);
        int x = ballX(game) + 20;
        int score = MainMIDlet.mGameScore;
        Phone.swipe(x, 350, x, 250);
        // The second swipe comes while the ball is in flight.
        Phone.swipe(x, 350, x, 250);
        Phone.waitFor("ball landed", () -> MainMIDlet.mGameScore != score);
        Phone.sleep(1000);
        // A second later the score has risen by exactly one and no life is lost, so only one ball
        // was thrown.
        assertEquals(score + 1, MainMIDlet.mGameScore);
        assertEquals(3, MainMIDlet.mLifeCounter);
    }

    /**
     * From the menu, Play and the mode button at y, then the tap that starts the game.
     */
    private static MainCanvas play(int y)
    {
        Phone.menu();
        Phone.tap(120, 120);
        Phone.screen(ChooseCanvas.class, 3000);
        Phone.tap(120, y);
        MainCanvas game = Phone.screen(MainCanvas.class, 3000);
        Phone.sleep(300);
        // The tap that starts the game; the state must then turn to PLAYING.
        Phone.tap(120, 250);
        Phone.waitFor("playing", () -> MainCanvas.mGameState == GameState.PLAYING);
        Phone.sleep(300);
        return game;
    }

    /**
     * Swipes the ball, wherever it rests, by (dx, -dy) and answers whether it scored.
     */
    private static boolean throwBall(MainCanvas aGame, int dx, int dy)
    {
        Phone.waitFor("ball resting", () -> ballX(aGame) >= 0);
        // Presses 20 px right of the ball's left edge as ballX finds it.
        int x = ballX(aGame) + 20;
        int score = MainMIDlet.mGameScore;
        int lives = MainMIDlet.mLifeCounter;
        // The finger moves up by dy because screen y grows downward, so a negative dy such as -40
        // moves it down.
        Phone.swipe(x, 350, x + dx, 350 - dy);
        // Either counter changing marks the landing: a basket raises the score and a miss lowers
        // the lives, within waitFor's default 5 s.
        Phone.waitFor("ball landed", () -> MainMIDlet.mGameScore != score || MainMIDlet.mLifeCounter != lives);
        return MainMIDlet.mGameScore != score;
    }

    private static void missBall(MainCanvas aGame)
    {
        Phone.waitFor("ball resting", () -> ballX(aGame) >= 0);
        // Throws 200 px sideways toward the wider side: a ball whose edge is left of x 80 goes
        // right, otherwise left, and only 20 px up. The assert checks that it really missed.
        assertTrue(!throwBall(aGame, ballX(aGame) < 80 ? 200 : -200, 20));
    }

    /**
     * Where the ball's left edge is drawn on its resting row, or -1 where it is not there.
     */
    private static int ballX(MainCanvas aGame)
    {
        // Same size as the emulated screen, so the canvas paints at its real coordinates.
        Image screen = Image.createImage(240, 400);
        aGame.paint(screen.getGraphics());
        int[] row = new int[240];
        // Row 390 is the ball's resting row. Alpha is masked off before comparing with the ball's
        // colour.
        screen.getRGB(row, 0, 240, 0, 390, 240, 1);
        for (int x = 0; x < 240; x++)
        {
            if ((row[x] & 0xffffff) == 0xe0701c)
            {
                return x;
            }
        }
        // Gives -1 while the ball is off that row, as during a flight, which is what the
        // ball-resting waits poll on.
        return -1;
    }
}
