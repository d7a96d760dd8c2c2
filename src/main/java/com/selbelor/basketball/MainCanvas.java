/*
 * Runs one round of a swipe-to-shoot basketball game on a full-screen canvas, in classic mode with
 * three lives or in time mode with a countdown. A press on the ball and its release give a swipe
 * angle. run() then moves and shrinks the ball on its own thread, and startDownThread() brings it
 * back on another thread and judges a score or a miss. A repeating MMITThread callback sinks a
 * scored ball, runs the countdown and leaves for the result screens once the game is over. These
 * threads, the pointer handlers and paint() share the position fields and the static mGameState,
 * which decides what is drawn and which input is taken.
 */
package com.selbelor.basketball;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.rectangle.Rectangle;
import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainCanvas extends Canvas implements IMmitThreadInterface , IButtonInterface  , IMmitSoundPlayerInterface ,Runnable
{
    private Image mBgImage;
    private Image mBarImage;
    private Image mTapImage;
    private Image mLifeImage;
    private Image mBallImage;
    private Image mBasketImage;
    private Image mPauseBgImage;
    private Image mLifeLossImage;    
    private ButtonClass mPausedButton;
    /**
     * The three pause-menu buttons get ids RESUME plus their index, so 4, 5 and 6 map to RESUME,
     * NEW_GAME and HOME.
     */
    private ButtonClass mPauseButton[] = new ButtonClass[3];
    /**
     * Base draw position of the ball. A flight adds xChange and yChange to it rather than moving
     * it.
     */
    private int mBallX;
    private int mBallY;
    private int mBasketX;
    private int mBasketY;
    private int mBallWidth;
    private int mBallHeight;
    private int mScreenWidth;
    private int mScreenHeight;
    private int mTimeCounter    = 0;    
    /**
     * Position where paint() last drew the ball. run() and startDownThread() test these values to
     * end a flight, so they change only as frames are painted.
     */
    private int xCordi = 0;
    private int yCordi = 0;    
    private int mBallPressedX;
    private int mBallPressedY;
    private int mBallReleasedX;
    private int mPreviousScore;
    private int mBallReleasedY;
    private int mGameOverCounter       = 0;
    /**
     * Offsets of the ball from mBallX and mBallY. A negative yChange means the ball is above its
     * rest spot.
     */
    private int xChange = 0;
    private int yChange = 0;
    /**
     * Swipe direction in degrees, set by findAngle() and read once at the start of run().
     */
    private double mAngle;
    private double velocityX;
    private double velocityY;
    private Point mStart;
    private Point mEnd;
    /**
     * 180 divided by pi, which turns radians into degrees.
     */
    private double Rad2Deg = 57.29577951308232;
    private static final int BACKGROUND_SOUND   = 1;
    private static final int GAMEOVER_SOUND     = 2;
    private static final int WRONG_SOUND        = 3;
    private static final int BREAK_SOUND        = 4;
    private final int WIRE_THREAD               = 1;
    private final int PAUSED                    = 1;
    private final int RESUME                    = 4;
    private final int NEW_GAME                  = 5;
    private final int HOME                      = 6;   
    /**
     * True while a scored ball sinks. paint() then draws it under the basket, and new grabs are
     * refused.
     */
    private boolean isBallDown                  = false;
    private boolean isTimerStart                = false;
    private boolean isBallPressed               = false;
    /**
     * Gate for the throw threads: run() and startDownThread() do nothing unless it is set.
     * hideNotify() and a miss clear it.
     */
    private boolean isThreadStart               = true;    
    private Rectangle mRectangleBall;
    private Rectangle mRectanglePause           = new Rectangle(200, 0, 240, 40, false);    
    private MainMIDlet mMIDlet;
    /**
     * Shared with the static game screens. Every state other than GAMEINITIAL, PLAYING and
     * GAMEOVER is drawn as the pause menu.
     */
    public static GameState mGameState;
    /**
     * Seconds left in time mode. It is static, so it survives new canvases; the Time and Classic
     * buttons, Replay and New Game (button 5) set it back to 60.
     */
    public static int mTotalTime                = 60;    
    private MMITThread mThread;
    private Thread mBallThread;
    
    public MainCanvas(MainMIDlet aMIDlet)
    {
        setFullScreenMode(true);
        mMIDlet = aMIDlet;
        mScreenWidth = MMITMainMidlet.GetScreenWidth();
        mScreenHeight = MMITMainMidlet.GetScreenHeight();
    }

    /**
     * Runs each time the canvas is shown. It reloads all images and buttons, puts the ball at the
     * bottom centre and returns to GAMEINITIAL. It then starts a new tick thread whose callbacks
     * arrive in MMITThreadNotificationCallback. The lives and mTotalTime are static and are not
     * reset here.
     */
    protected void showNotify()
    {
        super.showNotify();        
        mBgImage = MMITMainMidlet.loadImage("gameImage/background.jpg");
        mTapImage = MMITMainMidlet.loadImage("gameImage/taptoplay.png");
        mPauseBgImage = MMITMainMidlet.loadImage("pause/bg.jpg");
        mBallImage = MMITMainMidlet.loadImage("gameImage/ball.png");
        mBarImage = MMITMainMidlet.loadImage("gameImage/bar.png");
        mBasketImage = MMITMainMidlet.loadImage("gameImage/basket.png"); 
        mBallX = (mScreenWidth - mBallImage.getWidth()) / 2;
        mBallY = mScreenHeight - mBallImage.getHeight();
        SubmitScore.mFlagImage = MMITMainMidlet.loadImage("gameImage/thumbnail.png");        
        mLifeImage = MMITMainMidlet.loadImage("choose/chance.png");
        mLifeLossImage = MMITMainMidlet.loadImage("choose/chances.png");        
        mPausedButton = new ButtonClass("gameButton/pause.png", "gameButton/pause.png", 210, 5, PAUSED, this);        
        for (int i = 0; i < mPauseButton.length; i++)
        {
            mPauseButton[i] = new ButtonClass("pause/" + (i + 1) + ".png", "pause/" + (i + 1) + "s.png", 0, 0, RESUME + i, this);
            // Centres each button across the width and stacks them 35 px apart from y 70, so the
            // third one sits at y 140.
            mPauseButton[i].SetCordinates((mScreenWidth - mPauseButton[i].GetWidthOfImage()) / 2, 70 + i * 35);
        }        
        mGameState = GameState.GAMEINITIAL;
        // Touch area for grabbing the ball, a 50 px box from its top-left corner. getX() later
        // rebuilds it with the ball's real size.
        mRectangleBall = new Rectangle(mBallX, mBallY, mBallX + 50, mBallY + 50, false);
        mBallWidth = mBallImage.getWidth();
        mBallHeight = mBallImage.getHeight();
        mGameOverCounter = 0;
        isBallPressed = false;
        isTimerStart = false;
        mTimeCounter = 0;
        mBasketX = (mScreenWidth - mBasketImage.getWidth()) / 2;
        mBasketY = 110;
        mPreviousScore = MainMIDlet.mGameScore;
        MainMIDlet.mSoundPlayer = new SoundPlayer(this);
        mThread = new MMITThread(this, WIRE_THREAD);
        mThread.StartThread(200);
    }
    
    /**
     * Plays one of the four sound ids on a new thread, so the caller does not wait. Nothing plays
     * while sound is off, and an unknown id is ignored.
     */
    public static void playSound(final int id)
    {
        Thread t = new Thread(new Runnable()
        {
            public void run()
            {
                if (MainMIDlet.isSoundPlay)
                {
                    if (id == BACKGROUND_SOUND)
                    {
                        MainMIDlet.mSoundPlayer.playSoundMP3("/res/sound/bg.mp3",20);
                    }
                    else if (id == GAMEOVER_SOUND)
                    {
                        MainMIDlet.mSoundPlayer.playSoundMP3("/res/sound/over.mp3",1);
                    }
                    else if (id == BREAK_SOUND)
                    {
                        MainMIDlet.mSoundPlayer.playSoundMP3("/res/sound/break.mp3",2);
                    }                    
                    else if (id == WRONG_SOUND)
                    { 
                        MainMIDlet.mSoundPlayer.playSoundMP3("/res/sound/wrong.mp3",3);

                    }
                }
            }
        });
        t.start();
    }

    protected void paint(Graphics g)
    { 
        // Any state other than these three is the pause menu, drawn over its own background
        // together with the banner ad.
        if (mGameState != GameState.GAMEINITIAL && mGameState != GameState.PLAYING && mGameState != GameState.GAMEOVER)
        {
            g.drawImage(mPauseBgImage, 0, 0, 0); 
            for (int i = 0; i < mPauseButton.length; i++)
            {
                mPauseButton[i].DrawButtons(g);
            }
            BannerStarterImpl.mAdsHandler.DrawGraphics(g, false, true, new IBannerChangeCallback()
            {
                public void BannerChangedNotification(boolean value)
                {
                    // Repaints when the banner changes, so the new ad appears.
                    repaint();
                }
            }, 100, 15, this);
        }
        else
        {
            g.drawImage(mBgImage, 0, 0, 0);
            // Records where the ball is drawn in this frame. The flight threads test these values
            // to decide when to stop.
            yCordi = mBallY + yChange;
            xCordi = mBallX + xChange;                        
            // Draw order sets depth: in flight the ball is drawn over the basket, while a scored
            // ball is drawn first so the basket covers it as it sinks.
            if(!isBallDown)
            {
                g.drawImage(mBasketImage,mBasketX,mBasketY,0);            
                if (mBallImage != null)
                {
                g.drawImage(mBallImage, mBallX+xChange, (mBallY+yChange), 0);
                }
            }
            else
            {
                if (mBallImage != null)
                {
                g.drawImage(mBallImage, mBallX+xChange, (mBallY+yChange), 0);
                }
            g.drawImage(mBasketImage,mBasketX,mBasketY,0);            
            }
           g.drawImage(mBarImage, 0, 0, 0);  
           mPausedButton.DrawButtons(g); 
            Font newFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
            g.setFont(newFont);
            g.setColor(255,255,255);
            g.drawString("Score: " + MainMIDlet.mGameScore,120,5,0);
            if(ChooseCanvas.mode.equals("classic"))
            {
                // Draws three empty life icons 20 px apart, then covers the first mLifeCounter of
                // them with full ones. With 2 lives, the icons at x 10 and 30 are full and the one
                // at x 50 stays empty.
                for (int i = 0; i < 3; i++)
                {
                    g.drawImage(mLifeLossImage, 10 + (i * 20), 7, 0);
                }
                for (int i = 0; i < MainMIDlet.mLifeCounter; i++)
                {
                    g.drawImage(mLifeImage, 10 + (i * 20), 7, 0);
                }
            }
            else
            {
                // Time mode shows the countdown as hh:mm:ss, so 75 seconds reads 00:01:15.
                g.drawString("Time: " + Convert_Time(mTotalTime),10,5,0);
            }
            if (mGameState == GameState.GAMEINITIAL)
            {
                g.drawImage(mTapImage, (mScreenWidth - mTapImage.getWidth()) / 2, (mScreenHeight - mTapImage.getHeight()) / 2, 0);
            }
        }
    }

    protected void pointerPressed(int x, int y)
    {
        super.pointerPressed(x, y);
        // The first tap after GAMEINITIAL starts play. GAMEINITIAL is also the state after Resume
        // and New Game. The tap starts the countdown in time mode and a background track on a
        // fresh sound player.
        if (mGameState == GameState.GAMEINITIAL)
        {  
            if(ChooseCanvas.mode.equals("time"))
            {
                isTimerStart = true;
            }
            mGameState = GameState.PLAYING;
            MainMIDlet.mSoundPlayer = new SoundPlayer(this);
            playSound(BACKGROUND_SOUND);
        }
        else if (mGameState == GameState.PLAYING)
        {
            if (mRectanglePause.contains(x, y))
            {
                ButtonClickNotification(PAUSED);

            }
            mPausedButton.IsButtonPointerPressed(x, y);
            // The ball can be grabbed only while no scored ball is dropping and no throw is still
            // flying. The thread is created here but started on release, since a Thread can start
            // only once.
            if (mRectangleBall.contains(x, y) && !isBallDown && (mBallThread == null || !mBallThread.isAlive()))
            {
                mBallPressedX = x;
                mBallPressedY = y;
                isBallPressed = true;
                mBallThread = new Thread(this);
            }
        }
        else
        {
            // In the pause menu, taps go to its three buttons and to the banner ad.
            for (int i = 0; i < mPauseButton.length; i++)
            {
                mPauseButton[i].IsButtonPointerPressed(x, y);
            }
            BannerStarterImpl.mAdsHandler.IsAdsClicked(x, y, false, true);
        }        
        repaint();
    }

    protected void pointerReleased(int x, int y)
    {
        super.pointerReleased(x, y);
        // Only a release that ends a grab throws the ball. The press and release points give the
        // swipe angle.
        if (isBallPressed)
        {
            isBallPressed = false;
            mBallReleasedX = x;
            mBallReleasedY = y;
            findAngle(mBallPressedX, mBallPressedY, mBallReleasedX, mBallReleasedY);
            // Set before the start, so the throw's thread finds it set.
            isThreadStart = true;
            mBallThread.start();
        }
    }

    // Moves the ball along the swipe direction, shrinking it each step, until it leaves the play area
    public void run()
    {
     if(mGameState==GameState.PLAYING && isThreadStart)   
     {     
        double angle = mAngle;  
        // The starting speed is 20 px per step along the swipe angle.
        int speed =20;
        // Sine is negated because screen y grows downward. At 90 degrees velocityX is 0 and velocityY is
        // -20, so the ball moves 20 px up per step.
        double scaley = -Math.sin(Math.toRadians(angle));
        double scalex = Math.cos(Math.toRadians(angle));
        velocityX = speed * scalex; //speed in x direction
        velocityY = speed * scaley;
        // Steps every 20 ms while the last painted position stays inside y 100 to 450 and x -50 to
        // 280. For example, a ball at y 350 thrown straight up reaches y 90 on the 13th step and
        // stops once that frame is painted.
        while(yCordi<450 && yCordi>100 && xCordi>-50 && xCordi<280)
        {
           xChange += (int)velocityX;
           yChange += (int)velocityY;
           mBallImage=null;
           // Each step reloads the ball 5 px narrower and shorter than its current size, so it
           // seems to move away. The new size is kept for the next step and for the score check.
           mBallImage = MMITMainMidlet.loadImage("gameImage/ball.png",mBallWidth-5,mBallHeight-5);
           mBallWidth=mBallImage.getWidth();
           mBallHeight=mBallImage.getHeight();
           repaint();
           try {
            Thread.sleep(20);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        }
       // Once the ball leaves the area, the return and the judging run on their own thread.
       startDownThread();
       }
   }

// Lets the ball fall back and decides whether it went into the basket
private void startDownThread()
{
    // Checks the state and the gate again, so a throw that ends while paused or after the canvas
    // was hidden is not judged.
    if(mGameState==GameState.PLAYING && isThreadStart)   
    {
        Thread th=new Thread(new Runnable() 
        {
            public void run()
            {
                // While yChange is below -200 and the ball was drawn above y 190, the ball keeps
                // its sideways step but its vertical step is flipped, so it comes back down.
                while(yCordi<190 && yChange<-200)
                {
                     xChange += (int)velocityX; 
                     yChange -= (int)velocityY; 
                     repaint();
                }
                // Left edge of the ball where it is now drawn.
                int x=mBallX + xChange;
                // Scores when the ball went up, so it left through the top past the basket, and
                // lies within the basket's width plus 7 px on each side. For a basket at x 80 that
                // is 80 wide, the left edge must be above 73 and the right edge below 167.
                if(yChange<0 && x>(mBasketX-7) && (x+mBallWidth)<(mBasketX+mBasketImage.getWidth()+7))
                {
                    // On a score, the ball moves to 15 px inside the basket's left edge and is
                    // left to sink. The tick callback lowers it and then sets up the next ball.
                    isBallDown=true;
                    xChange=0;
                    MainMIDlet.mGameScore++;
                    mBallX=mBasketX+15;
                    playSound(BREAK_SOUND);
                }
                else
                {
                   // A miss resets the throw, loads a full-size ball at a random spot and clears
                   // the gate, so no other throw thread goes on.
                   xCordi = 0;
                   yCordi = 0;
                   xChange = 0; 
                   yChange = 0;
                   mBallImage=null;
                   isBallDown=false;
                   isThreadStart = false;
                   playSound(WRONG_SOUND);
                   mBallImage = MMITMainMidlet.loadImage("gameImage/ball.png");
                   mBallWidth=mBallImage.getWidth();
                   mBallHeight=mBallImage.getHeight();
                   mBallX = getX();
                   // Classic mode loses a life and ends the game at zero. Time mode ends here only
                   // if the countdown has already run out.
                   if(ChooseCanvas.mode.equals("classic"))
                   {
                        MainMIDlet.mLifeCounter--;
                        if (MainMIDlet.mLifeCounter == 0)
                        {
                            try
                            {
                                MainMIDlet.mSoundPlayer.stopAllPlayer();
                            }
                            catch (Exception e)
                            {
                            }
                            playSound(GAMEOVER_SOUND);
                            mGameState = GameState.GAMEOVER;
                        }
                   }
                   else
                   {
                        if (mTotalTime <= 0)
                        {
                            try
                            {
                                MainMIDlet.mSoundPlayer.stopAllPlayer();
                            }
                            catch (Exception e)
                            {
                            }
                            playSound(GAMEOVER_SOUND);
                            mGameState = GameState.GAMEOVER;
                        }
                   }
                }
                repaint();
            }
        });
        th.start();
    }
}

    /**
     * Picks one of three spots for the next ball, centred or 50 px to either side, and rebuilds
     * the grab box there with the ball's current size. For a 240 px screen and a 50 px ball, the
     * spots are x 45, 95 and 145. It reads mBallImage, so the ball must be loaded first.
     */
    private int getX()
    {
        int x=0;
        int num=RandomNumberGenerator.GetRandomNumber(1,3);
        if(num==1)
            x=(mScreenWidth - mBallImage.getWidth()) / 2-50;
        else if(num==2)
            x=(mScreenWidth - mBallImage.getWidth()) / 2;
        else
            x=(mScreenWidth - mBallImage.getWidth()) / 2+50;
        
        mRectangleBall = new Rectangle(x, mBallY, x + mBallWidth, mBallY + mBallHeight, false);
        return x;
    }
    
    /**
     * Stores the two ends of the swipe and turns them into an angle. The y difference is start
     * minus end, so an upward swipe gives a positive value that matches the negated sine in run().
     */
    private void findAngle(int initialxcordinate, int initialycordinate, int finalxcordinate, int finalycordinate)
    {
        mStart = new Point(initialxcordinate, initialycordinate);
        mEnd = new Point(finalxcordinate, finalycordinate);
        mAngle = AdvanceMath.atan2((mStart.ycordi - mEnd.ycordi), (mEnd.xcordi - mStart.xcordi)) * Rad2Deg;
    }

    /**
     * On hide, it stops the tick thread, clears the throw gate, drops the large images and the
     * button images, and stops all sound. showNotify() loads them again.
     */
    protected void hideNotify()
    {
        super.hideNotify();
        if(mThread !=null)
        {
            mThread.StopThread();
        }
        isThreadStart=false;
        mBallThread = null;
        mBgImage = null;
        mBallImage = null;
        mBarImage = null;
        mPauseBgImage = null;
        mPausedButton.ClearButton();
        for (int i = 0; i < mPauseButton.length; i++)
        {
           mPauseButton[i].ClearButton();
        }
        try
        {
            MainMIDlet.mSoundPlayer.stopAllPlayer();
        }
        catch (Exception e)
        {
        }
        System.gc();
    }

    /**
     * Tick handler: it sinks a scored ball, runs the countdown and, once the game is over, leaves
     * for the result screens. Every tick also sets the backlight to level 100.
     */
    public void MMITThreadNotificationCallback(int aNumber)
    {
        switch(aNumber)
        {
            case WIRE_THREAD:
                if(mGameState!=GameState.GAMEOVER)
                {
                    if(isBallDown)
                    {
                        
                        // A scored ball drops 7 px per tick until yChange reaches -170, so from
                        // -240 it takes 10 ticks. After that the next ball is set up.
                        if(yChange<-170)
                        {
                            yChange+=7;
                        }
                        else
                        {
                            xCordi = 0;
                            yCordi = 0;
                            xChange = 0; 
                            yChange = 0;
                            mBallImage=null;
                            isBallDown=false;
                            isThreadStart = false;
                            mBallImage = MMITMainMidlet.loadImage("gameImage/ball.png");
                            mBallWidth=mBallImage.getWidth();
                            mBallHeight=mBallImage.getHeight();
                            mBallX = getX();
                        }
                        repaint();
                    }
                    if(isTimerStart)
                    {
                        mTimeCounter++;
                        // Ten ticks make one second of the countdown, and reaching zero ends the
                        // game.
                        if(mTimeCounter>=10)
                        {
                            mTotalTime--;
                            mTimeCounter=0;
                            if (mTotalTime <= 0)
                            {
                                try
                                {
                                    MainMIDlet.mSoundPlayer.stopAllPlayer();
                                }
                                catch (Exception e)
                                {
                                }
                                playSound(GAMEOVER_SOUND);                              
                                mGameState = GameState.GAMEOVER;
                            } 
                            repaint();
                        }  
                    } 
                }
                // A game that ended on time goes to the level-complete screen at once. A game lost
                // on lives waits 5 ticks and then goes to the level-failed screen.
                if (mGameState == GameState.GAMEOVER)
                {
                    mGameOverCounter++;   
                    if(mTotalTime<=0)
                    {
                        BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(mMIDlet.mLevelComplete);
                    }
                    else if (mGameOverCounter >= 5)
                    {
                         BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(mMIDlet.mLevelFailed);
                    }
                }
                break;
        }
        DeviceControl.setLights(0, 100);
    }
    
    /**
     * Handles the in-game pause button and the three pause-menu buttons, and repaints after each
     * one.
     */
    public void ButtonClickNotification(int buttonId) 
    {
        switch(buttonId)
        {
            case PAUSED:
                {
                    if(MainMIDlet.isSoundPlay)
                    {
                        try
                        {
                            MainMIDlet.mSoundPlayer.stopAllPlayer();
                        }
                        catch (Exception e)
                        {
                        }
                    }
                    // Pausing puts any throw in progress back at the start spot at full size and
                    // stops the countdown, keeping the seconds left.
                    mGameState = GameState.PAUSED;  
                    xCordi = 0;
                    yCordi = 0;
                    xChange = 0; 
                    yChange = 0;
                    mBallImage=null;
                    isTimerStart = false;
                    mTimeCounter=0;
                   mBallImage = MMITMainMidlet.loadImage("gameImage/ball.png");
                   mBallWidth=mBallImage.getWidth();
                   mBallHeight=mBallImage.getHeight();
                }
                break;
                
            case RESUME:
                {
                    // Resume returns to the tap-to-play state, so the next tap restarts the
                    // countdown and the background sound.
                    mGameState = GameState.GAMEINITIAL;
                }
                break;
                
            case NEW_GAME:
                {
                    // New Game restores three lives, 60 seconds and a zero score, then waits for a
                    // tap.
                    mGameState = GameState.GAMEINITIAL;
                    MainMIDlet.mLifeCounter = 3;
                    xCordi = 0;
                    yCordi = 0;
                    xChange = 0; 
                    yChange = 0;
                    mBallImage=null;
                    isBallPressed=false;
                    isTimerStart = false;
                    mTimeCounter=0;
                    mTotalTime=60;
                   mBallImage = MMITMainMidlet.loadImage("gameImage/ball.png");
                   mBallWidth=mBallImage.getWidth();
                   mBallHeight=mBallImage.getHeight();
                   MainMIDlet.mGameScore=0;
                }
                break;
                
            case HOME:
                {
                    
                    try
                    {
                        MainMIDlet.mSoundPlayer.stopAllPlayer();
                    }
                    catch (Exception e)
                    {
                    }
                    // Home stops all sound and hands mChooseCanvas to the full-screen ad starter.
                    BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(mMIDlet.mChooseCanvas);
                }
                break;
        }
        repaint();
    }
    
     /**
      * Splits seconds into hours, minutes and seconds, with two digits each. For example, 3725
      * gives 01:02:05.
      */
     public static String Convert_Time(int sec)
    {
        int hour = (int) Math.floor((sec / 3600));
        sec %= 3600;
        int min = (int) Math.floor((sec / 60));
        double second = Math.ceil(sec % 60);
        String time = (hour < 10 ? "0" + Integer.toString(hour) : Integer.toString(hour)) + ":"
                + (min < 10 ? "0" + Integer.toString(min) : Integer.toString(min))
                + ":"
                + (second < 10 ? "0" + Integer.toString((int) second) : Integer.toString((int) second));
        return (time);
    }

    /**
     * A finished sound needs no action here.
     */
    public void MMITSoundPlayCompleted(int aNumber)
    {
    }
}
