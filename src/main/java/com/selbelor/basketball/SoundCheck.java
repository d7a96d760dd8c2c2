/*
 * Lets the player choose sound on or off, then opens the main menu. showNotify builds the
 * background and two centred buttons each time the screen appears, paint and pointerPressed use
 * them, and hideNotify drops them, so painting and touches rely on showNotify having run first. A
 * hit button reports its id to ButtonClickNotification, which sets MainMIDlet.isSoundPlay and
 * ButtonClass.mSoundOnStatus before leaving for the menu.
 */
package com.selbelor.basketball;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Sound choice screen, shown after the splash: sound on or off, then the main menu.
 */
public class SoundCheck extends Canvas implements IButtonInterface
{
    private Image mBgImage;
    /**
     * Ids handed to the buttons and compared in ButtonClickNotification; only SOUND_ON turns sound
     * on, and any other id turns it off.
     */
    private final int SOUND_ON = 1, SOUND_OFF = 2;
    private ButtonClass mSoundOnButton, mSoundOffButton;

    public SoundCheck()
    {
        setFullScreenMode(true);
    }

    /**
     * Images and buttons are created each time the screen is shown and released in hideNotify.
     */
    protected void showNotify()
    {
        super.showNotify();
        mBgImage = MMITMainMidlet.loadImage("soundcheck/bg.jpg");
        mSoundOnButton = new ButtonClass("soundcheck/1.png", "soundcheck/1s.png", 0, 0, SOUND_ON, this);
        // Centred across the screen: on a 240 px screen a 100 px wide image goes at x 70. The on
        // button's top is at y 150 and the off button's at y 200.
        mSoundOnButton.SetCordinates((MMITMainMidlet.GetScreenWidth() - mSoundOnButton.GetWidthOfImage()) / 2, 150);
        mSoundOffButton = new ButtonClass("soundcheck/2.png", "soundcheck/2s.png", 0, 0, SOUND_OFF, this);
        mSoundOffButton.SetCordinates((MMITMainMidlet.GetScreenWidth() - mSoundOffButton.GetWidthOfImage()) / 2, 200);
    }

    protected void paint(Graphics g)
    {
        g.drawImage(mBgImage, 0, 0, 0);
        mSoundOnButton.DrawButtons(g);
        mSoundOffButton.DrawButtons(g);
    }

    protected void pointerPressed(int x, int y)
    {
        super.pointerPressed(x, y);
        // Both buttons test the point, and the redraw shows any pressed image.
        mSoundOnButton.IsButtonPointerPressed(x, y);
        mSoundOffButton.IsButtonPointerPressed(x, y);
        repaint();
    }

    public void ButtonClickNotification(int i)
    {
        // The sound state is set before StartMainMenu, so the screens that follow see the choice.
        MainMIDlet.isSoundPlay = (i == SOUND_ON);
        ButtonClass.mSoundOnStatus = MainMIDlet.isSoundPlay;
        MainMIDlet.mMaintMidletS.StartMainMenu();
    }

    protected void hideNotify()
    {
        super.hideNotify();
        mBgImage = null;
        mSoundOnButton.ClearButton();
        mSoundOffButton.ClearButton();
    }
}
