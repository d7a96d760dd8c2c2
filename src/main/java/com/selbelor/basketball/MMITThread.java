/*
 * Loops calling its notifier with a fixed number and sleeping, until StopThread clears the
 * volatile flag; StartThread may run once per instance.
 */
package com.selbelor.basketball;

public class MMITThread extends Thread{
	

	IMmitThreadInterface mCallbak;
	volatile boolean mThreadLoop;
	int     mSleeptime;
	int     mThreadNumber;
	
	public MMITThread(IMmitThreadInterface aNotifier,int aNumber){
		mCallbak=aNotifier;
		mThreadLoop=true;
		mThreadNumber=aNumber;
		
	}
	public  void StartThread(int aSleepTime){
		this.mSleeptime=aSleepTime;
		this.start();
		
	}
	public void SetSleepTime(int aSleepTime){
		this.mSleeptime=aSleepTime;
	}

	public void StopThread(){
		mThreadLoop=false;
		
	}
	
	public void run(){
	while(mThreadLoop){
		if(mCallbak!=null)
		mCallbak.MMITThreadNotificationCallback(mThreadNumber);
		try {
			// SetSleepTime can change this pause mid-run; an interrupt is printed and looping
			// continues.
			Thread.sleep(mSleeptime);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
			
	}
  }

}
