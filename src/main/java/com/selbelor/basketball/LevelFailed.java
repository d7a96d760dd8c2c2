/*
 * Full-screen canvas shown when a level is failed: it draws a background, buttons and an ad
 * banner. showNotify loads the images, positions the buttons and starts a 200 ms MMITThread that
 * repaints; hideNotify stops that thread and releases the images. Touches are passed to each
 * button, and clicks come back through ButtonClickNotification to switch screens. The back button
 * is drawn and hit-tested only when the device lacks a hardware back key.
 */
package com.selbelor.basketball;

import com.selbelor.utilities.MMITMidlet.IExitNotifierInterface;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LevelFailed extends Canvas implements IButtonInterface,IMmitThreadInterface{

	private Image mBgImage;
	private ButtonClass mButtonPlayAgain;
	private ButtonClass mButtonSubmit;
	private ButtonClass mButtonBack;

	
	private final int BUTTON_BACK = 1;
	private final int BUTTON_PLAYAGAIN = 2;
	private final int BUTTON_ID_SUBMMIT = 3;

	private int localScore;

	private MainMIDlet mMIDlet;

	private MMITThread mThread;


	public LevelFailed(MainMIDlet mMainMIDlet){
	  setFullScreenMode(true);
	  mMIDlet=mMainMIDlet;	
	  MMITMainMidlet.SetBackCommand(this, new IExitNotifierInterface() {
		
		@Override
		public void Exit() {
			mMIDlet.StartChooseCanvas();
			
		}
	  });
	}

	protected void showNotify() {
		super.showNotify();
		// Resets the shared static game state each time this screen appears; stopping sounds may
		// fail silently.
		MainCanvas.mGameState=GameState.GAMEINITIAL;
		try{
		 MainMIDlet.mSoundPlayer.stopAllPlayer();
		}catch(Exception e){}
		mBgImage =MMITMainMidlet.loadImage("failed/bg.jpg");

		mButtonPlayAgain=new ButtonClass("failed/2.png","failed/2s.png",0,0,BUTTON_PLAYAGAIN,this);
		mButtonSubmit = new ButtonClass("failed/1.png","failed/1s.png",0,0,BUTTON_ID_SUBMMIT,this);                                     
		mButtonBack = new ButtonClass("failed/3.png","failed/3s.png",0,0,BUTTON_BACK,this);
		
		// Buttons are centred as (screen width - image width) / 2, e.g. screen 240 and image 100
		// give x = 70; rows sit 30 pixels apart at 75, 105 and 135.
		mButtonSubmit.SetCordinates(((MMITMainMidlet.GetScreenWidth()-mButtonSubmit.GetWidthOfImage()))/2,75);
		mButtonPlayAgain.SetCordinates(((MMITMainMidlet.GetScreenWidth()-mButtonPlayAgain.GetWidthOfImage()))/2,105);
		mButtonBack.SetCordinates(((MMITMainMidlet.GetScreenWidth()-mButtonBack.GetWidthOfImage()))/2,135);
		
		// A new thread is created on every show, since a Java Thread can be started only once.
		mThread=new MMITThread(this, 1);
		mThread.StartThread(200);   
	}

	@Override
	protected void hideNotify() {
		super.hideNotify();
		// One try block covers all steps, so an exception in any step silently skips the rest.
		try{
		mButtonBack.ClearButton();
		mBgImage=null;
		mThread.StopThread();
		
		 mButtonPlayAgain.ClearButton();
		 mButtonSubmit.ClearButton();
		
		System.gc();
		}catch(Exception e){}
	}

	protected void paint(Graphics g) {
		g.drawImage(mBgImage,0,0, 0);
		mButtonPlayAgain.DrawButtons(g);
		if(!MMITMainMidlet.IsHardwareBackKeySupported())
			mButtonBack.DrawButtons(g);
		mButtonSubmit.DrawButtons(g);
		
		// A new callback is built on each paint; it repaints this canvas when the banner changes.
		BannerStarterImpl.mAdsHandler.DrawGraphics(g, false, true, new IBannerChangeCallback() {

	   		public void BannerChangedNotification(boolean isWaitScreen) {
	   			repaint();
	   		}
	   	},100,15,this);
	}

	protected void pointerPressed(int x, int y) {
		super.pointerPressed(x, y);
		mButtonPlayAgain.IsButtonPointerPressed(x, y);
		if(!MMITMainMidlet.IsHardwareBackKeySupported())
			mButtonBack.IsButtonPointerPressed(x, y);
		mButtonSubmit.IsButtonPointerPressed(x, y);
 		   	// Both branches repaint; the ad check only decides whether the debug line is printed.
 		   	if(!BannerStarterImpl.mAdsHandler.IsAdsClicked(x, y, false, true)){

 			System.out.println(" preessed ");
 		   	
 			this.repaint();
 		    return;

 		   	}			
 	   	this.repaint();
		
	}

	public void ButtonClickNotification(int buttonId) {
		switch (buttonId) {
		case BUTTON_BACK:
			mMIDlet.StartChooseCanvas();
			break;
		case BUTTON_PLAYAGAIN:
			MainMIDlet.mGameScore=0;
			MainMIDlet.mLifeCounter=3;
			mMIDlet.StartMainCanvas();
			break;
		case BUTTON_ID_SUBMMIT:
			// Nothing is submitted for a zero or negative score, and the screen stays here.
			if(MainMIDlet.mGameScore>0){
				MainMIDlet.mMaintMidletS.mSubmitScore.submitScore(MainMIDlet.mGameScore);
				MainMIDlet.mMaintMidletS.mDisplay.setCurrent(MainMIDlet.mMaintMidletS.mSubmitScore);
			}
			break;
		}
		this.repaint();
	}

	public void MMITThreadNotificationCallback(int aNumber) {
		// Called from the thread about every 200 ms.
		this.repaint();
		// keep the backlight on while this screen is shown
		DeviceControl.setLights(0, 100);
	}
}
