/*
 * Shows the end-of-game screen with submit, replay and back buttons over a background, plus the ad
 * banner. showNotify stops sounds, loads the images and buttons, and starts an MMITThread with
 * 200. Each time that thread calls back, the screen repaints and resets the lights. hideNotify
 * stops the thread and frees the images. Button taps come back through ButtonClickNotification,
 * which submits the score, restarts a game or returns to the main menu through the ad handler.
 */
package com.selbelor.basketball;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/*--------------------------------------------------------------------------------------------------------------------
 * Class name		:	LevelComplete
 * Description          :	class to show level complete 
 *-------------------------------------------------------------------------------------------------------------------*/
public class LevelComplete  extends Canvas
                            implements IButtonInterface , IMmitThreadInterface{

    /**
     * THREAD and SUBMIT share the value 1 but arrive through different callbacks, so they do not
     * clash. Button ids come from i+1 in showNotify, so 1 to 3 must match the order of the image
     * files.
     */
    private final int THREAD = 1,SUBMIT = 1, REPLAY = 2, BACK = 3;


    private Image mBgImage;
    private MainMIDlet mMainMIDlet;
    private ButtonClass[] mGameButton = new ButtonClass[3];


    private MMITThread mThread;
    private int localScore;


    public LevelComplete(MainMIDlet mainMIDlet){
        mMainMIDlet = mainMIDlet;

        setFullScreenMode(true);
    
    }

    protected void showNotify() {
        super.showNotify();
         // Sound errors are ignored so the screen still opens.
         try{

                   MainMIDlet.mSoundPlayer.stopAllPlayer();
                }catch(Exception e){}

         mBgImage = MMITMainMidlet.loadImage("complete/bg.jpg");


         for(int i = 0; i < mGameButton.length; i++){
             // Button i uses complete/(i+1).png, its pressed image (i+1)s.png and id i+1, so index
             // 0 is submit, 1 is replay and 2 is back.
             mGameButton[i] = new ButtonClass("complete/"+(i+1)+".png","complete/"+(i+1)+"s.png",0,0,(i+1),this);
         }

         // All three are centred horizontally and stacked at y 70, 105 and 140.
         mGameButton[0].SetCordinates((MMITMainMidlet.GetScreenWidth() - mGameButton[0].GetWidthOfImage()) / 2, 70);
         mGameButton[1].SetCordinates((MMITMainMidlet.GetScreenWidth() - mGameButton[1].GetWidthOfImage()) / 2, 105);
         mGameButton[2].SetCordinates((MMITMainMidlet.GetScreenWidth() - mGameButton[2].GetWidthOfImage()) / 2, 140);

        // A new thread is created and started every time the screen is shown; hideNotify stops it.
        mThread = new MMITThread(this, THREAD);
        mThread.StartThread(200);
        
    }

    protected void paint(Graphics g){
        g.drawImage(mBgImage,0,0,0);

        for(int i = 0; i < mGameButton.length; i++){
             mGameButton[i].DrawButtons(g);
         }

         BannerStarterImpl.mAdsHandler.DrawGraphics(g,
                false,true,new IBannerChangeCallback(){
            
            public void BannerChangedNotification(boolean mShowingAds)
            {
                repaint();
            }
            
        },100 , 15,this);
    }

    protected void pointerPressed(int x, int y){
           super.pointerPressed(x, y);

           for(int i = 0; i < mGameButton.length; i++){
             // Each button does its own hit test and calls ButtonClickNotification on a hit.
             mGameButton[i].IsButtonPointerPressed(x, y);
           }
           BannerStarterImpl.mAdsHandler.IsAdsClicked(x,y,false,true);
           repaint();
    }

    public void ButtonClickNotification(int i) {
        switch(i){
           case SUBMIT:
              
                   // A score of zero skips submitting, and this screen stays on.
                   if (MainMIDlet.mGameScore > 0)
                    {


                        MainMIDlet.mMaintMidletS.mSubmitScore.submitScore(MainMIDlet.mGameScore);
                        MainMIDlet.mMaintMidletS.mDisplay.setCurrent(MainMIDlet.mMaintMidletS.mSubmitScore);
                    }
             break;
           case REPLAY:

               // Replay restores the 60-second timer and clears the score before starting the game
               // canvas.
               MainCanvas.mTotalTime = 60;
               MainMIDlet.mGameScore = 0;
               mMainMIDlet.StartMainCanvas();
             break;
           
           case BACK:
               // Back hands the main menu to the ad handler, which makes the switch and may show a
               // full-screen ad on the way.
               BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(mMainMIDlet.mMainMenu);
             break;
       }
       repaint();
    }



    
    public void MMITThreadNotificationCallback(int aNumber) {
        repaint();
        // On every tick this sets Nokia light 0 to level 100, which keeps the backlight on while
        // the screen is up.
        DeviceControl.setLights(0,100);
    }

    protected void hideNotify() {
        super.hideNotify();
        
        // The null check covers the case where hideNotify runs before any thread was started.
        if(mThread != null){

               mThread.StopThread();
        }

        for(int i = 0; i < mGameButton.length; i++){
              mGameButton[i].ClearButton();
         }
         mBgImage = null;
    }

}
