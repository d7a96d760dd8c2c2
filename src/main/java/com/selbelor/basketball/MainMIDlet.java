/*
 * Entry point that builds each game screen, shows a splash screen through the full-screen ad
 * starter and then swaps screens on the display when asked. Its static fields hold state that the
 * screens share: the score, the lives, the sound switch and the sound player.
 */
package com.selbelor.basketball;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.buttonclass.ButtonClass;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class MainMIDlet extends MIDlet implements IMmitSoundPlayerInterface
{
    public Display mDisplay;
    public MainMenu mMainMenu;
    public MainCanvas mGameCanvas;
    public LevelFailed mLevelFailed;
    public LevelComplete mLevelComplete;
    /**
     * MainCanvas replaces this player when it is shown and again when play starts.
     */
    public static SoundPlayer mSoundPlayer;
    private SplashScreenView mSplashScreenView;
    /**
     * Set in startApp() and passed to the screens that the Start methods build.
     */
    public static MainMIDlet mMaintMidletS;
    public ScoreCanvas mScoreCanvas;
    public SubmitScore mSubmitScore;
    public SoundCheck mSoundCheck;
    public ChooseCanvas mChooseCanvas;
    
    /**
     * Score and lives of the current round, read and changed by the game canvas.
     */
    public static int mGameScore;
    public static int mLifeCounter;
    public static boolean IsShowScore = true;
    public static boolean isSoundPlay = false;        
    public static String GameCode = "BasketBall_J";

    public void startApp() throws MIDletStateChangeException
    {
        // startApp runs again when the MIDlet resumes from a pause. The screens built the first
        // time stay, and the display still shows the one in use.
        if(mDisplay != null)
        {
            return;
        }
        mMaintMidletS = this;
        ButtonClass.mSoundOnStatus = false;
        mDisplay = Display.getDisplay(this);
        String BLOCK_FILE = "BasketBall_J2me";
        // Sets up the shared helper with 240 and 400, this MIDlet, its display and a block-file
        // name before any screen is built.
        MMITMainMidlet.InitializeMMITMidlet(240,400,this,mDisplay,BLOCK_FILE);
        startMainApp();
    }

    public void pauseApp()
    {
    }

    public void destroyApp(boolean unconditional) throws MIDletStateChangeException
    {
    }

    public void StartSplashScreen()
    {
        mSplashScreenView = new SplashScreenView(3000);
        BannerStarterImpl.LaunchFullScreenAds(mSplashScreenView);
    }

    /**
     * Each Start method builds a new screen rather than reusing the old one, so every constructor
     * runs again, and then makes that screen current.
     */
    public void StartMainMenu()
    {
        if(mMainMenu !=null)
        {
            mMainMenu = null;
        }
        mMainMenu = new MainMenu(mMaintMidletS);
        mDisplay.setCurrent(mMainMenu);
    }
    
    public void StartChooseCanvas()
    {
        if(mChooseCanvas !=null)
        {
            mChooseCanvas = null;
        }
        mChooseCanvas = new ChooseCanvas(mMaintMidletS);
        mDisplay.setCurrent(mChooseCanvas);
    }
    
    public void StartLevelFailed()
    {
        if(mLevelFailed !=null)
        {
            mLevelFailed = null;
        }
        mLevelFailed = new LevelFailed(mMaintMidletS);
        mDisplay.setCurrent(mLevelFailed);
    }
    
    public void StartLevelComplete()
    {
        if(mLevelComplete !=null)
        {
            mLevelComplete = null;
        }
        mLevelComplete = new LevelComplete(mMaintMidletS);
        mDisplay.setCurrent(mLevelComplete);
    }
    
    public void StartMainCanvas()
    {
        if(mGameCanvas !=null)
        {
            mGameCanvas = null;
        }
        mGameCanvas = new MainCanvas(mMaintMidletS);
        mDisplay.setCurrent(mGameCanvas);
    }
    
    public void StartSoundCheck()
    {
        if(mSoundCheck !=null)
        {
            mSoundCheck = null;
        }
        mSoundCheck = new SoundCheck();
        mDisplay.setCurrent(mSoundCheck);
    }
    
    public void close()
    {
        MMITExit();
    } 
    
    public void startMainApp()
    {
        // Builds the screens and the sound player in advance, then hands the splash screen, built
        // with 3000, to the full-screen ad starter.
        mMainMenu = new MainMenu(this);
        mSoundPlayer = new SoundPlayer(this);
        mGameCanvas = new MainCanvas(this);
        mLevelComplete = new LevelComplete(this);
        mLevelFailed = new LevelFailed(this);
        mScoreCanvas = new ScoreCanvas(this);
        mChooseCanvas = new ChooseCanvas(this);
        mSubmitScore = new SubmitScore();
        StartSplashScreen();
    }
    
    public void resumeMainApp()
    {
        // Shows the ad library's displayable again.
        Display.getDisplay(this).setCurrent(BannerStarterImpl.vservDisplayable);
    }
    
    public void MMITExit()
    {
        // Exit goes through the full-screen ad starter with no screen to return to.
        BannerStarterImpl.LaunchFullScreenAds(null);
    }

    public void MMITSoundPlayCompleted(int aNumber)
    {
    }
}
