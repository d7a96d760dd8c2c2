/*
 * Shows the mode-choice screen with a time button, a classic button and, on devices without a
 * hardware back key, an on-screen back button. The images and buttons are built in showNotify and
 * dropped in hideNotify, so paint and pointerPressed depend on showNotify having run first. A tap
 * is offered to each button, and a hit comes back through ButtonClickNotification. That method
 * sets the static mode string and the timer and life values read elsewhere, then asks the midlet
 * for the game canvas or the main menu.
 */
package com.selbelor.basketball;

import com.selbelor.utilities.MMITMidlet.IExitNotifierInterface;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ChooseCanvas extends Canvas implements IButtonInterface 
{


    private Image mBgImage;
    /**
     * Ids given to each ButtonClass and matched in ButtonClickNotification, so they must stay
     * distinct.
     */
    private final int TIME = 1, BACK = 2, CLASSIC = 3;
    private ButtonClass mBackButton, mTimeButton, mClassicButton;
    private MainMIDlet mMainMIDlet;
   
    /**
     * Static so other classes can read the chosen mode without a reference to this screen; it is
     * set only to "time" or "classic".
     */
    public static String mode = "classic";

    /**
     * The question kind, 1 to 4, that GameLogic (from another version) builds; nothing here sets it.
     */
    public static int mGameMode;

    public ChooseCanvas(MainMIDlet mMIDlet) {

        mMainMIDlet = mMIDlet;
         setFullScreenMode(true);
         // The platform back command returns to the main menu, the same as the on-screen back
         // button.
         MMITMainMidlet.SetBackCommand(this, new IExitNotifierInterface(){

         
            public void Exit() {
                mMainMIDlet.StartMainMenu();
            }

        });
    }

    protected void showNotify() {
        super.showNotify();

        // The score is cleared every time this screen is shown, before any mode is picked.
        MainMIDlet.mGameScore = 0;

        mBgImage = MMITMainMidlet.loadImage("choose/bg.jpg");

        mTimeButton = new ButtonClass("choose/2.png","choose/2s.png",0,0,TIME,this);
        // Centred horizontally: a 240-pixel screen and a 100-pixel image give x = 70. The time
        // button sits below the classic button, at y 115 against y 75.
        mTimeButton.SetCordinates((MMITMainMidlet.GetScreenWidth() - mTimeButton.GetWidthOfImage()) / 2, 115);

        mClassicButton = new ButtonClass("choose/1.png","choose/1s.png",0,0,CLASSIC,this);
        mClassicButton.SetCordinates((MMITMainMidlet.GetScreenWidth() - mClassicButton.GetWidthOfImage()) / 2, 75);
           mBackButton = new ButtonClass("gameButton/3.png", "gameButton/3.png",0,0, BACK, this);
        // Pinned 40 pixels in from the bottom-right corner of the screen.
        mBackButton.SetCordinates((MMITMainMidlet.GetScreenWidth() - 40), (MMITMainMidlet.GetScreenHeight() - 40));

    }

    protected void paint(Graphics g)
    {
        g.drawImage(mBgImage,0,0,0);

        mTimeButton.DrawButtons(g);
        mClassicButton.DrawButtons(g);


        // The banner is drawn after the buttons so it lies on top of them; its callback repaints
        // the screen when the banner changes.
        BannerStarterImpl.mAdsHandler.DrawGraphics(g,
                false,true,new IBannerChangeCallback(){
            
            public void BannerChangedNotification(boolean mShowingAds)
            {
                repaint();
            }
            
        },100 , 15,this);

        // The back button is drawn only when there is no hardware back key, and pointerPressed
        // makes the same check, so a hidden button cannot be tapped.
        if(!MMITMainMidlet.IsHardwareBackKeySupported())
        {
            mBackButton.DrawButtons(g);
        }
       

    }

    protected void pointerPressed(int x, int y)
    {
        super.pointerPressed(x, y);

        mTimeButton.IsButtonPointerPressed(x, y);
        mClassicButton.IsButtonPointerPressed(x, y);

        if(!MMITMainMidlet.IsHardwareBackKeySupported())
        {
            // A hit on back returns early, so that tap is not also passed to the banner.
            if(mBackButton.IsButtonPointerPressed(x, y))
            {
                repaint();
                return;
            }
        }

        // Any other tap is also offered to the banner, even if a mode button already took it.
        BannerStarterImpl.mAdsHandler.IsAdsClicked(x,y,false,true);
        repaint();

        
    }

    public void ButtonClickNotification(int i)
    {
        switch(i)
        {
            case TIME:
                mode = "time";
                // A time game starts with 60 seconds; the score was already cleared in showNotify.
                MainCanvas.mTotalTime = 60;
                 mMainMIDlet.StartMainCanvas();

                break;

            case BACK:

                mMainMIDlet.StartMainMenu();
                break;

            case CLASSIC:
                mode = "classic";
                MainMIDlet.mGameScore = 0;
                // A finished time game leaves the time at 0 and a lost game leaves no lives, so
                // both are set back before a classic game starts.
                MainCanvas.mTotalTime = 60;
                MainMIDlet.mLifeCounter = 3;
                mMainMIDlet.StartMainCanvas();
                break;
        }

        repaint();
    }

    protected void hideNotify() {
        super.hideNotify();
        // The background image is released while the screen is hidden; showNotify loads it again
        // before the next paint.
        mBgImage = null;
        mTimeButton.ClearButton();
        mClassicButton.ClearButton();
        mBackButton.ClearButton();

    }












}
