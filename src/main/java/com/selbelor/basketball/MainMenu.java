/*
 * Main-menu screen of a J2ME game, drawn on a full-screen canvas. Each time it is shown,
 * showNotify loads the background, title and seven buttons, and hideNotify releases them again. A
 * touch goes first to the short promo, then to the ads handler, then to every button. A button
 * that is hit calls back ButtonClickNotification, which starts a game, opens the score, About or
 * Help screen, launches the browser or exits. The isShowAds flag carries a request across screens:
 * About and Help set it, and the next showNotify shows one full-screen ad.
 */
package com.selbelor.basketball;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.advertisement_v3.ShortPromo;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.canvas.AboutCanvas;
import com.selbelor.utilities.canvas.AboutProductCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainMenu extends Canvas implements IButtonInterface {

    /**
     * These ids are the case labels in ButtonClickNotification and fill the buttonIds array in the
     * same order, so adding a button means updating both places and the array size.
     */
    private final int BUTTON_ID_PLAY = 1;
    private final int BUTTON_ID_STORE = 2;
    private final int BUTTON_ID_SCORE = 3;
    private final int BUTTON_ID_ABOUT = 4;
    private final int BUTTON_ID_HELP = 5;
    private final int BUTTON_ID_LIKE = 6;
    private final int BUTTON_ID_EXIT = 7;
    /**
     * Set when About or Help is opened; the next showNotify starts a full-screen ad once and
     * clears it.
     */
    private boolean isShowAds = false;
    private ButtonClass mMenuButton[] = new ButtonClass[7];
    private Image mBackground = null;
    private Image mTitleImage = null;
    private MainMIDlet mMidlet;
    public static int mLevel;

    protected MainMenu(MainMIDlet aMidlet) {

        setFullScreenMode(true);
        mMidlet = aMidlet;

    }

    public void LoadButton() {

        // Only the last two X values (indices 5 and 6) are read; the first five buttons are
        // centred instead.
        int buttonX[] = {7, 7, 7, 7 , 7, 5 , 195};
        // Y positions for all seven buttons, in the same order as buttonIds. Like sits at (5, 355)
        // and Exit at (195, 355).
        int buttonY[] = {100, 147, 194, 241, 288 , 355 , 355};
        int buttonIds[] = {
            BUTTON_ID_PLAY,
            BUTTON_ID_STORE,
            BUTTON_ID_SCORE,
            BUTTON_ID_ABOUT,
            BUTTON_ID_HELP,
            BUTTON_ID_LIKE,
            BUTTON_ID_EXIT
        };

        for (int i = 0; i < mMenuButton.length; i++) {

            // Button i loads "menu/(i+1).png" and its pressed image "menu/(i+1)s.png", so image
            // numbering must follow buttonIds order.
            mMenuButton[i] = new ButtonClass("menu/" + (i + 1) + ".png", "menu/" + (i + 1) + "s.png",
                    0, 0,
                    buttonIds[i], this);

            // Menu buttons are centred horizontally; the last two sit at fixed positions
            if (i < mMenuButton.length - 2) {
                // Centring example: with a 240-pixel screen and a 200-pixel image, x = (240 - 200)
                // / 2 = 20.
                mMenuButton[i].SetCordinates((MMITMainMidlet.GetScreenWidth() - mMenuButton[i].GetWidthOfImage()) / 2, buttonY[i]);
            } else {
                mMenuButton[i].SetCordinates(buttonX[i], buttonY[i]);
            }

        }

    }

    /**
     * Images and buttons are rebuilt on every show because hideNotify discards them; paint assumes
     * this has already run.
     */
    protected void showNotify() {

        super.showNotify();

        if (isShowAds) {
            BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(this);
            isShowAds = false;
        }

        mBackground = MMITMainMidlet.loadImage("menu/menu.jpg");
        mTitleImage = MMITMainMidlet.loadImage("menu/title.png");

        LoadButton();

    }

    protected void hideNotify() {

        super.hideNotify();

        mBackground = null;
        mTitleImage = null;

        // Each button frees its own images so the garbage collection request below can reclaim
        // them.
        for (int i = 0; i < mMenuButton.length; i++) {
            mMenuButton[i].ClearButton();
        }

        System.gc();

    }

    protected void pointerPressed(int x, int y) {

        super.pointerPressed(x, y);

        // When IsFullFile is false, the promo gets the touch first. A press it consumes only
        // repaints, and while mUcBrowser is set every press stops here without reaching the
        // buttons.
        if (!BannerStarterImpl.IsFullFile()) {

            if (ShortPromo.pointerPressed(x, y)) {
                repaint();
                return;
            } else if (ShortPromo.mUcBrowser != null) {
                return;
            }

        }

        // The ads handler's return value is ignored, so the same press is still tested against
        // every button.
        BannerStarterImpl.mAdsHandler.IsAdsClicked(x, y, true, false);

        for (int j = 0; j < mMenuButton.length; j++) {
            // A hit makes the button call ButtonClickNotification on this canvas.
            mMenuButton[j].IsButtonPointerPressed(x, y);
            repaint();
        }

    }

    public void paint(Graphics g) {

        // Drawing order sets layering: background, title, buttons, then the banner and promo on
        // top.
        g.drawImage(mBackground, 0, 0, 0);
        g.drawImage(mTitleImage, 25, 5, 0);

        for (int i = 0; i < mMenuButton.length; i++) {
            mMenuButton[i].DrawButtons(g);
        }

        // A new callback is created on each paint; it repaints the menu whenever the banner
        // changes.
        BannerStarterImpl.mAdsHandler.DrawGraphics(g, true, false, new IBannerChangeCallback() {
            public void BannerChangedNotification(boolean mShowingAds) {
                repaint();
            }
        }, 100, 15, this);

        if (!BannerStarterImpl.IsFullFile()) {
            ShortPromo.paint(185, 80, 50, 50, g, this);
        }

    }

    public void ButtonClickNotification(int aButtonId) {
        switch (aButtonId) {
            case BUTTON_ID_PLAY: {
                // Starting a game resets the score to 0 and the lives to 3 before the choose
                // screen appears.
                MainMIDlet.mGameScore = 0;
                MainMIDlet.mLifeCounter = 3;
                mMidlet.StartChooseCanvas();
                break;
            }
            case BUTTON_ID_STORE: {
                MMITMainMidlet.LaunchBrowser("http://www.apps-vendor.example/moreapps/j2me/moreapps.aspx?client=100");
                break;
            }
            case BUTTON_ID_SCORE: {
                // The flag is set before the score canvas is made current.
                MainMIDlet.IsShowScore = true;
                mMidlet.mDisplay.setCurrent(mMidlet.mScoreCanvas);
                break;
            }
            case BUTTON_ID_ABOUT: {
                // The About and Help canvases receive this menu; when the menu is shown again, the
                // ad flag triggers one full-screen ad.
                isShowAds = true;
                AboutCanvas about = new AboutCanvas("gameImage/about.png", this);
                about.setBackgroundColor(11966312);
                MainMIDlet.mMaintMidletS.mDisplay.setCurrent(about);
                break;
            }
            case BUTTON_ID_HELP: {
                isShowAds = true;
                AboutProductCanvas canvas = new AboutProductCanvas("gameImage/help.jpg", "gameButton/3.png", "gameButton/3.png", this);
                canvas.SetXYPositionOfButton(200, 360);
                MainMIDlet.mMaintMidletS.mDisplay.setCurrent(canvas);
                break;
            }
            case BUTTON_ID_LIKE: {
                MMITMainMidlet.LaunchBrowser("https://www.facebook.com/pages/Example-Studio/100000000000000");
                break;
            }
            case BUTTON_ID_EXIT: {
                mMidlet.close();
                break;
            }
        }
    }

}
