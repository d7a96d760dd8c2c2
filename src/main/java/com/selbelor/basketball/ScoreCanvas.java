/*
 * Shows the online top-ten table for the current game mode and posts the player's result.
 * showNotify builds the background and buttons. When MainMIDlet.IsShowScore is set, getScore reads
 * the locally saved name and score, and getScoreData fetches the table through
 * HttpConnectionHandler; its callback parses the reply into the parallel mName, mCountry and
 * mScore arrays and builds the FancyListView. An MMITThread then calls LoadFlag on each tick,
 * which fetches one row's flag at a time through getFlag and getImage; index and isGetFlag are
 * shared between them to pick the row and keep one fetch running. PostScoreData parses a second
 * reply format and tells the player whether their name and MainMIDlet.mGameScore appear in it.
 */
package com.selbelor.basketball;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.canvas.HttpConnectionHandler;
import com.selbelor.utilities.canvas.ILoadingScreenCallback;
import com.selbelor.utilities.tools.FileHandler;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

/**
 * Passed as the listener to each ButtonClass and to MMITThread, so button taps and thread ticks
 * report back into this object and its fields.
 */
public class ScoreCanvas extends Canvas implements IButtonInterface,LoadingFlagCallBack,IMmitThreadInterface
{
    MainMIDlet mMidlet;
    private Image mBackGround,  mFlagImage;
    FancyListView mListView = new FancyListView("Score");
    private ButtonClass mViewMoreScore;
    private ButtonClass mChangeNameButton;
    private ButtonClass mBackButton;
    private ButtonClass mClassicButton;
    private ButtonClass mTimeButton;
    private Command ok, skip, mBack;
    private TextField mLocalNameTextfield;
    private final int BUTTON_ID_VIEWMORE = 1;
    private final int BUTTON_ID_CHANGENAME = 2;
    private final int BUTTON_ID_BACK = 3;
    private final int BUTTON_ID_CLASSIC = 4;
    private final int BUTTON_ID_TIME = 5;
    /**
     * Parallel arrays of the ten table rows: slot n of each holds row n's name, country and score.
     * getScoreData's parser fills them and getScore clears them, and a null slot means the row was
     * not in the reply.
     */
    private String mName[] = new String[10];
    private String mScore[] = new String[10];
    private String mCountry[] = new String[10];
    int mTopCount = 0;
    /**
     * Raw text of the last table reply that passed the length check in getScoreData.
     */
    private String returnData = "";
    /**
     * Base query to which getScore appends MainMIDlet.GameCode and then the mode string, with no
     * separator between them.
     */
    public String link = "http://www.scoreboard.example/score/TopTenScore.aspx?mode=1&ecount=10&order=desc&Gamecode=";
    /**
     * getFlag's request URL is this base plus a row's country, with spaces turned into underscores
     * by LoadFlag.
     */
    private String mFlagPageUrl = "http://www.scoreboard.example/CountryFlag/Getflag.aspx?country=";
    /**
     * Rebuilt from the parsed arrays on each successful table fetch. The flag loader writes images
     * into its rows by position and reads its element count to know when to stop.
     */
    private FancyListView fancyListView;
    /**
     * Name and best score stored on the device for the current mode. getScore refreshes them from
     * FileHandler, paint shows them in the lower part of the screen, and the name form writes a
     * new name back here.
     */
    private String mLocalPlayer = "Not Found";
    /**
     * Compared with the names in PostScoreData's reply to find the player's rank.
     */
    public static String currentUser = "Unknown";
    private String mLocalScore = "0";
    /**
     * Overwritten with MainMIDlet.mGameScore inside PostScoreData's callback before each
     * comparison, so a value from submitScore does not reach that comparison.
     */
    private int mMainScore = 0;
    /**
     * Row whose flag LoadFlag fetches next. It is reset to 0 for each new table and moved forward
     * by getFlag's callback.
     */
    private int index = 0;
    /**
     * True while a flag request is outstanding, so LoadFlag skips ticks until getFlag's callback
     * clears it.
     */
    private boolean isGetFlag = false;
    /**
     * Timer that drives LoadFlag through MMITThreadNotificationCallback. It is replaced for each
     * table and stopped at the last row.
     */
    MMITThread mThread;
    /**
     * Non-null only between showNotify and hideNotify, so getScoreData can tell whether the canvas
     * is on screen.
     */
    ScoreCanvas mScoreCanvas ;
    /**
     * Last raw reply seen by PostScoreData's callback, null when the connection failed.
     */
    String mResponse ;
    

    /**
     * Runs each time the canvas becomes visible and rebuilds the background, the flag placeholder
     * and all five buttons. It fetches the table only if MainMIDlet.IsShowScore is set. hideNotify
     * clears that flag, so coming back here from the list, the name form or a loading screen
     * redraws without a new fetch.
     */
    protected void showNotify()
    {
        super.showNotify();
         mScoreCanvas = this;
        mBackGround = MMITMainMidlet.loadImage("gameImage/scorebg.jpg");
        mViewMoreScore = new ButtonClass("gameButton/more.png", "gameButton/morep.png", 85, 185, BUTTON_ID_VIEWMORE, this);
        mChangeNameButton = new ButtonClass("gameButton/change.png", "gameButton/changep.png", 76, 343, BUTTON_ID_CHANGENAME, this);
        mBackButton = new ButtonClass("gameButton/backp1.png", "gameButton/backps1.png", 0, 0, BUTTON_ID_BACK, this);
        // Uses the loaded image's width and height to place the back button 3 pixels from the
        // right edge and 2 from the bottom of the screen.
        mBackButton.SetCordinates(MMITMainMidlet.GetScreenWidth()-mBackButton.GetWidthOfImage()-3,MMITMainMidlet.GetScreenHeight()-mBackButton.GetHeightOfImage()-2);
        mFlagImage = MMITMainMidlet.loadImage("gameImage/thumbnail.png");

        // The two mode tabs get different image pairs depending on which mode is current;
        // ButtonClickNotification builds similar pairs when the mode is switched.
        if(ChooseCanvas.mode.equals("classic"))
        {
            mClassicButton = new ButtonClass("gameImage/classic.png", "gameImage/classics.png", 0,0, BUTTON_ID_CLASSIC, this);
            mTimeButton = new ButtonClass("gameImage/times.png", "gameImage/times.png", 105,0, BUTTON_ID_TIME, this);
        }
        else
        {
             mClassicButton = new ButtonClass("gameImage/classics.png", "gameImage/classics.png", 0,0, BUTTON_ID_CLASSIC, this);
            mTimeButton = new ButtonClass("gameImage/time.png", "gameImage/time.png", 105, 0, BUTTON_ID_TIME, this);
        }
        if(MainMIDlet.IsShowScore)
        {
            getScore(ChooseCanvas.mode);
        }
    }

    /**
     * Clearing IsShowScore and mScoreCanvas here keeps the loading-screen round trip from looping.
     * getScoreData shows the handler, which hides this canvas; when the callback shows the canvas
     * again, showNotify finds the flag false and does not fetch again.
     */
    protected void hideNotify()
    {
        super.hideNotify();
        MainMIDlet.IsShowScore = false;
        mScoreCanvas = null ;
    }

    /**
     * Only stores the MIDlet and turns on full-screen mode. Images and buttons are created later
     * in showNotify, and paint draws those buttons.
     */
    public ScoreCanvas(MainMIDlet aMidlet)
    {
        mMidlet = aMidlet;
        setFullScreenMode(true);
    }

    /**
     * Draws only the first table row, with "Not Found" and "0" when slot 0 is empty, plus the
     * saved local name and score. The full list is shown by the FancyListView.
     */
    protected void paint(Graphics graphics)
    {
        graphics.drawImage(mBackGround, 0, 0, 0);
        graphics.setColor(255, 255, 255);

        if(mName[0] != null)
        {
            graphics.drawString(mName[0], 88, 130, 0);
        }
        else
        {
            graphics.drawString("Not Found", 88, 130, 0);
        }

        if(mScore[0] != null)
        {
            graphics.drawString(mScore[0], 88, 152, 0);
        }
        else
        {
            graphics.drawString("0", 88, 152, 0);
        }
        graphics.drawString(mLocalPlayer, 80, 292, 0);
        graphics.drawString(mLocalScore, 80, 315, 0);
        mViewMoreScore.DrawButtons(graphics);
        mChangeNameButton.DrawButtons(graphics);
        mBackButton.DrawButtons(graphics);
        mClassicButton.DrawButtons(graphics);
        mTimeButton.DrawButtons(graphics);
    }

    /**
     * Refreshes the local name and score for the current mode, empties the table and starts the
     * request. The URL uses the mode argument while the storage keys use ChooseCanvas.mode; each
     * caller in this class passes ChooseCanvas.mode.
     */
    public void getScore(String mode)
    {
        // For a GameCode of G and mode "time", the query ends in Gamecode=Gtime.
        String url = link + MainMIDlet.GameCode + mode;
        // Keys are the field name plus the mode, e.g. PlayerNameclassic and Scoreclassic, so each
        // mode keeps its own saved name and score.
        mLocalPlayer = FileHandler.ReadData("PlayerName"+ChooseCanvas.mode, "Not Found");
        mLocalScore = FileHandler.ReadData("Score"+ChooseCanvas.mode, "0");
        // All slots are cleared so paint shows "Not Found" and "0" until the new list has been
        // parsed, and no entries of an earlier, longer list remain.
        for(int j=0;j<mScore.length;j++)
        {
            mName[j] = null;
            mCountry[j] = null;
            mScore[j] = null;
        }

        // An IOException leaves the cleared table showing placeholders. A SecurityException puts
        // the score canvas back on screen.
        try
        {
            getScoreData(url);
        }
        catch(IOException ex)
        {
        }
        catch (SecurityException ex)
        {
            mMidlet.mDisplay.setCurrent(mMidlet.mScoreCanvas);
        }
    }

    /**
     * Builds a request whose callback parses the reply and either installs the new table or shows
     * a connection alert. While the canvas is visible the handler is shown as the current screen;
     * otherwise it is started with startp and the display is left alone.
     */
    public void getScoreData(String url) throws IOException
    {
        System.out.println("url " + url);
        HttpConnectionHandler handler = new HttpConnectionHandler(url, new ILoadingScreenCallback()
        {
            public void LoadingCanvasCallback(String response)
            {

                // A reply that is null or shorter than three characters counts as a failed
                // connection and goes to the alert branch.
                if (response != null&& response!= ""&& response.length()>=3)
                {
                    System.out.println("nnnnnnnnn " + response);
                    returnData = response;

                    // Records look like name#country#score<br/>
                    char[] mDataArray = returnData.toCharArray();
                    // j, l and k count stored names, countries and scores separately, each capped
                    // at 10. Records after the tenth are still scanned but not kept.
                    int j = 0, k = 0, l = 0;
                    String Ch = "";
                    // The parser has three states: name until '#', country until the next '#',
                    // then score until "<br/>". For "Al_B#IN#120<br/>" it stores name "Al B",
                    // country "IN" and score "120" in slot 0.
                    boolean isName = true, isCountry = false;

                    int i = 0;
                    while (i < mDataArray.length)
                    {
                        if (mDataArray[i] != '#' && isName)
                        {
                            Ch = Ch + String.valueOf(mDataArray[i]);
                            i++;
                        }
                        else if (mDataArray[i] == '#' && isName)
                        {
                            if (j < mName.length)
                            {
                                mName[j++] = Ch;
                                // Underscores become spaces for display; countries get the same
                                // replacement below.
                                mName[j - 1] = mName[j - 1].replace('_', ' ');
                                System.out.println("name=" + mName[j - 1]);
                            }
                            Ch = "";
                            isName = false;
                            isCountry = true;
                            i++;
                        }
                        else if (mDataArray[i] != '#' && isCountry)
                        {
                            Ch = Ch + String.valueOf(mDataArray[i]);
                            i++;
                        }
                        else if (mDataArray[i] == '#' && isCountry)
                        {
                            if (l < mCountry.length)
                            {
                                mCountry[l++] = Ch;
                                mCountry[l - 1] = mCountry[l - 1].replace('_', ' ');
                                System.out.println("Country=" + mCountry[l - 1]);
                            }
                            Ch = "";
                            isName = false;
                            isCountry = false;
                            i++;
                        }
                        else if (!isName && !isCountry && mDataArray[i] != '#' && mDataArray[i] != '<' && charAt(mDataArray, i + 1) != 'b' && charAt(mDataArray, i + 2) != 'r' && charAt(mDataArray, i + 3) != '/' && charAt(mDataArray, i + 4) != '>')
                        {

                            // In the score state a character is kept only when none of the five
                            // positions from here matches the corresponding character of "<br/>".
                            // For "120<br/>" the digits 1, 2 and 0 all pass, and the '<' goes to
                            // the tag branch.
                            Ch = Ch + String.valueOf(mDataArray[i]);
                            i++;
                        }
                        else if (mDataArray[i] == '<' && charAt(mDataArray, i + 1) == 'b' && charAt(mDataArray, i + 2) == 'r' && charAt(mDataArray, i + 3) == '/' && charAt(mDataArray, i + 4) == '>')
                        {

                            // Reaching "<br/>" ends the record: the score is stored, the state
                            // returns to name, and the five tag characters are skipped.
                            if (k < mScore.length)
                            {
                                mScore[k++] = Ch;
                                System.out.println("Score=" + mScore[k - 1]);
                            }
                            
                            Ch = "";
                            isName = true;
                            isCountry = false;
                            i += 5;
                        }
                        else
                        {
                            i++;
                        }
                    }
                    // The list is built from the arrays as they stand, including any null slots
                    // after the last record.
                    fancyListView = new FancyListView(MainMIDlet.mMaintMidletS, mName, mCountry, mScore);
                    // The new list's flags are fetched from its first row.
                    index = 0;
                    // Each list gets a fresh thread for its flags; the previous list's one stops,
                    // so at most one thread loads flags.
                    if(mThread != null)
                    {
                        mThread.StopThread();
                    }
                    // This canvas receives the thread's notifications in
                    // MMITThreadNotificationCallback, which tries one flag per call.
                    mThread =new MMITThread(ScoreCanvas.this,1);
                    mThread.StartThread(500);
                    // Puts the score canvas back in front of the loading screen once the table is
                    // ready.
                    mMidlet.mDisplay.setCurrent(mMidlet.mScoreCanvas);

                }
                else
                {
                    
                    Alert alert = new Alert("Connection failure");
                    alert.setTimeout(Alert.FOREVER);
                    alert.setString("Unable to establish connection. Please try again!");
                    Command ok = new Command("Cancel", Command.OK, 0);
                    alert.addCommand(ok);
                    alert.setCommandListener(new CommandListener()
                    {
                        public void commandAction(Command c, Displayable d)
                        {
                            // Cancel returns to this canvas, which still shows the cleared table
                            // with its placeholders.
                            MainMIDlet.mMaintMidletS.mDisplay.setCurrent(ScoreCanvas.this);
                        }
                    });
                    MMITMainMidlet.GetDisplay().setCurrent(alert);
                   
                }
            }
        });
        // While the canvas is on screen the handler is displayed in its place as a loading screen;
        // otherwise the request starts without changing the display.
        if(mScoreCanvas == null)
        {
            handler.startp(true);
        }
        else
        {
             mMidlet.mDisplay.setCurrent(handler);
        }       
    }

    /**
     * Each of the five buttons is passed the touch point. They were built with this canvas as
     * listener and with the BUTTON_ID values that ButtonClickNotification switches on.
     */
    protected void pointerPressed(int x, int y)
    {
        super.pointerPressed(x, y);
        mViewMoreScore.IsButtonPointerPressed(x, y);
        mChangeNameButton.IsButtonPointerPressed(x, y);
        mBackButton.IsButtonPointerPressed(x, y);
        mClassicButton.IsButtonPointerPressed(x, y);
        mTimeButton.IsButtonPointerPressed(x, y);
        repaint();
    }

    /**
     * VIEWMORE shows the full list, CHANGENAME the name form and BACK the main menu. A mode button
     * acts only when the other mode is current; it then swaps both tab images and fetches that
     * mode's table.
     */
    public void ButtonClickNotification(int buttonId)
    {
        switch (buttonId)
        {
            case BUTTON_ID_VIEWMORE:
            {
                // fancyListView is set by getScoreData's callback, so this shows the list from the
                // latest successful fetch.
                mMidlet.mDisplay.setCurrent(fancyListView);
            }
            break;

            case BUTTON_ID_CHANGENAME:
            {
                enterLocalNameForm();
            }
            break;

            case BUTTON_ID_BACK:
            {
                mMidlet.StartMainMenu();
            }
            break;
            case BUTTON_ID_CLASSIC:
            {
                // Tapping the tab of the mode already shown does nothing, so no request is
                // repeated.
                if(ChooseCanvas.mode.equals("time"))
                {
                ChooseCanvas.mode = "classic";
                mClassicButton = new ButtonClass("gameImage/classic.png", "gameImage/classic.png", 0,0, BUTTON_ID_CLASSIC, this);
                mTimeButton = new ButtonClass("gameImage/times.png", "gameImage/times.png", 105,0, BUTTON_ID_TIME, this);
                getScore(ChooseCanvas.mode);
                }
            }
            break;
            case BUTTON_ID_TIME:
            {
                if(ChooseCanvas.mode.equals("classic"))
                {
                ChooseCanvas.mode = "time";
                mClassicButton = new ButtonClass("gameImage/classics.png", "gameImage/classics.png", 0,0, BUTTON_ID_CLASSIC, this);
                mTimeButton = new ButtonClass("gameImage/time.png", "gameImage/time.png", 105,0, BUTTON_ID_TIME, this);
                getScore(ChooseCanvas.mode);
                }
            }
            break;
        }
        repaint();
    }

    /**
     * Builds a fresh form on each call, with a free-text field of at most 15 characters. OK with
     * text saves it as the local name for the current mode; Skip and Back return to the canvas
     * without saving.
     */
    private void enterLocalNameForm()
    {
        Form form = new Form("Name");
        form.append("Enter your name:");
        ok = new Command("OK", Command.OK, 1);
        mBack = new Command("Back", Command.BACK, 0);
        skip = new Command("Skip", Command.OK, 2);
        mLocalNameTextfield = new TextField("Name", null, 15, TextField.ANY);
        form.append(mLocalNameTextfield);
        form.addCommand(ok);
        form.addCommand(skip);
        form.addCommand(mBack);
        form.setCommandListener(new CommandListener()
        {
            public void commandAction(Command c, Displayable d)
            {
                if (c == ok)
                {
                    if (mLocalNameTextfield.getString().equals(""))
                    {
                        Alert alert = new Alert("Error");
                        alert.setTimeout(Alert.FOREVER);
                        alert.addCommand(new Command("Cancel", Command.BACK, 1));
                        alert.setString("Please enter player name.");
                        alert.setCommandListener(new CommandListener()
                        {
                            public void commandAction(Command c, Displayable d)
                            {
                                // Cancel rebuilds the form from scratch, so the field starts empty
                                // again.
                                enterLocalNameForm();
                            }
                        });
                        // The alert stays until its Cancel; nothing is written.
                        mMidlet.mDisplay.setCurrent(alert);
                        return;
                    }
                    else
                    {
                        // Only non-empty input gets here and is written below.
                        mLocalPlayer = mLocalNameTextfield.getString();
                    }
                    // Stored under PlayerName plus the mode, the same key getScore reads back.
                    FileHandler.WriteData("PlayerName"+ChooseCanvas.mode, mLocalPlayer);
                    mMidlet.mDisplay.setCurrent(mMidlet.mScoreCanvas);
                }
                if (c == skip)
                {
                    mMidlet.mDisplay.setCurrent(mMidlet.mScoreCanvas);
                }
                if (c == mBack)
                {
                    mMidlet.mDisplay.setCurrent(mMidlet.mScoreCanvas);
                }
            }
        });
        mMidlet.mDisplay.setCurrent(form);
    }

    /**
     * Only records the value in mMainScore; no request is made.
     */
    public void submitScore(int aScore)
    {
        mMainScore = aScore;
    }

    /**
     * Shows the loading handler while the request runs. The callback parses the reply into local
     * arrays and shows one alert: congratulations if currentUser with MainMIDlet.mGameScore
     * appears among the ten rows, otherwise a not-top message, or a connection message when the
     * reply is null. Every alert's Cancel goes to the main menu.
     */
    public void PostScoreData(String url) throws IOException
    {
        System.out.println(" url " + url);
        HttpConnectionHandler handler = new HttpConnectionHandler(url, new ILoadingScreenCallback()
        {

            public void LoadingCanvasCallback(String response)
            {

                mResponse = response;
                System.out.println(" daat " + response );
                String Name[] = new String[10];
                String Country[] = new String[10];
                String Score[] = new String[10];
                // Records look like name#country#score#...<br/>. A failed connection (null) has
                // none and gets the connection message below.
                char mDataArray[] = response == null ? new char[0] : response.toCharArray();
                int j = 0, k = 0, l = 0, m = 0;
                String Ch = "";
                // Here the score ends at '#'. For "Sam#IN#500#x<br/>", Name[0] is "Sam",
                // Country[0] is "IN" and Score[0] is "500", while "x" is collected and then
                // dropped at the tag.
                boolean isName = true, isScore = false, isCountry = false, isTopScorer = false;
                System.out.println(mDataArray.length);
                int i = 0;
                while (i < mDataArray.length)
                {
                    if (mDataArray[i] != '#' && isName)
                    {
                        Ch = Ch + String.valueOf(mDataArray[i]);
                        i++;
                    }
                    else if (mDataArray[i] == '#' && isName)
                    {
                        if (j < Name.length)
                        {
                            Name[j++] = Ch;
                            Name[j - 1] = Name[j - 1].replace('_', ' ');
                            System.out.println("name=" + Name[j - 1]);
                        }
                        Ch = "";
                        isName = false;
                        isCountry = true;
                        i++;
                    }
                    else if (mDataArray[i] != '#' && isCountry)
                    {
                        Ch = Ch + String.valueOf(mDataArray[i]);
                        i++;
                    }
                    else if (mDataArray[i] == '#' && isCountry)
                    {
                        if (l < Country.length)
                        {
                            Country[l++] = Ch;
                            Country[l - 1] = Country[l - 1].replace('_', ' ');
                            System.out.println("Country=" + Country[l - 1]);
                        }
                        Ch = "";
                        isName = false;
                        isCountry = false;
                        isScore = true;
                        i++;
                    }
                    else if (mDataArray[i] != '#' && isScore)
                    {
                        Ch = Ch + String.valueOf(mDataArray[i]);
                        i++;
                    }
                    else if (mDataArray[i] == '#' && isScore)
                    {
                        if (m < Score.length)
                        {
                            Score[m++] = Ch;
                            System.out.println("Score=" + Score[m - 1]);
                        }
                        Ch = "";
                        isName = false;
                        isCountry = false;
                        isScore = false;
                        i++;
                    }

                    else if (!isName && !isCountry && mDataArray[i] != ' ' && mDataArray[i] != '<' && charAt(mDataArray, i + 1) != 'b' && charAt(mDataArray, i + 2) != 'r' && charAt(mDataArray, i + 3) != '/' && charAt(mDataArray, i + 4) != '>')
                    {

                        // Text between the score's closing '#' and "<br/>" collects here, except
                        // spaces; the tag branch discards it.
                        Ch = Ch + String.valueOf(mDataArray[i]);
                        i++;
                    }
                    else if (mDataArray[i] == '<' && charAt(mDataArray, i + 1) == 'b' && charAt(mDataArray, i + 2) == 'r' && charAt(mDataArray, i + 3) == '/' && charAt(mDataArray, i + 4) == '>')
                    {
                        // Nothing is stored at the tag here, because the score was already taken
                        // at its '#'.
                        Ch = "";
                        isName = true;
                        isCountry = false;
                        i += 5;
                    }
                    else
                    {
                        i++;
                    }
                }
                // Walks all ten slots. Empty ones cannot match, because currentUser.equals(null)
                // and scoreEquals(null, ...) both return false.
                for(int n=0;n<10;n++)
                    
                {
                    mMainScore = MainMIDlet.mGameScore;
                    System.out.println(" name " +Name[n]+"  score  /"+Score[n]+" oooooooooooooo"+mMainScore);
                    // A row matches only when both name and numeric score agree. currentUser "Sam"
                    // with mGameScore 500 matches "Sam" and "500" but not "Sam" and "450"; the
                    // first matching row decides the message and the loop stops.
                    if (currentUser.equals(Name[n]) && scoreEquals(Score[n], mMainScore))
                    {
                        isTopScorer = true;
                        String msg;
                        // Slot 0 is the top of the reply, so a match there is reported as first
                        // rank; slots 1 to 9 get the top-ten message.
                        if(n==0)
                        {
                            msg = "You have achieved 1st rank :)";
                        }
                        else
                        {
                            msg = "You are among the 10 top scorer in the world :)";
                        }
                        Alert alert = new Alert("Congratulations");
                        alert.setTimeout(Alert.FOREVER);
                        alert.setString(msg);
                        Command ok = new Command("Cancel", Command.OK, 0);
                        alert.addCommand(ok);
                        alert.setCommandListener(new CommandListener()
                        {
                            public void commandAction(Command c, Displayable d)
                            {
                                MainMIDlet.mMaintMidletS.mDisplay.setCurrent(MainMIDlet.mMaintMidletS.mMainMenu);
                            }
                        });
                       MMITMainMidlet.GetDisplay().setCurrent(alert);
                        break;
                    }

                }
                // Reached when no row matched, which includes a null reply, since its arrays stay
                // empty.
                if(!isTopScorer)
                {
                    Alert alert = new Alert("Alert");
                                alert.setTimeout(Alert.FOREVER);
                                // A null reply means the connection failed, so the message is
                                // about the connection rather than the ranking.
                                alert.setString(response == null ? "Unable to establish connection. Please try again!" : "You are not among the top scorer :( Best of luck for next time.");
                                Command ok = new Command("Cancel", Command.OK, 0);
                                alert.addCommand(ok);
                                alert.setCommandListener(new CommandListener()
                                {
                                    public void commandAction(Command c, Displayable d)
                                    {
                                        MainMIDlet.mMaintMidletS.mDisplay.setCurrent(MainMIDlet.mMaintMidletS.mMainMenu);
                                    }
                                });
                                MMITMainMidlet.GetDisplay().setCurrent(alert); }
            }
        });
        // The handler is displayed here even when the canvas is hidden, unlike in getScoreData.
        mMidlet.mDisplay.setCurrent(handler);
    }
     /**
      * Requests the flag lookup for a country, and in the callback treats the reply as the address
      * of the image to download. On success the image goes into list row pos and index moves
      * forward; once index reaches the list's element count the thread is stopped.
      */
     private void getFlag(String url, final int pos)
            {
             System.out.println("url "+url);
               // Set before the request so LoadFlag ignores ticks until this row is finished.
               isGetFlag = true;
             HttpConnectionHandler handle = new HttpConnectionHandler(url, new ILoadingScreenCallback()
            {
                public void LoadingCanvasCallback(String response)
                {
                        try
                        {
                                mFlagImage = getImage(response);
                                fancyListView.SetImagePart(mFlagImage, pos);
                                // Reached only if the lines above did not throw. A failed
                                // download goes on to the next row in the IOException catch.
                                isGetFlag = false;
                                // index advances only while below the element count, so it never
                                // passes it. With 10 elements, the flag for row 9 moves index to
                                // 10 and the next check stops the thread.
                                if(index<fancyListView.elements.size())
                                {
                                    index ++;
                                }
                                if(index==fancyListView.elements.size())
                                {
                                    mThread.StopThread();
                                }

                        }
                        catch(IOException ex)
                        {
                          mFlagImage = MMITMainMidlet.loadImage("gameImage/thumbnail.png");
                          // The row keeps no flag, and the next tick fetches the next row's.
                          isGetFlag = false;
                          index ++;
                        }
                        catch(IllegalArgumentException EX)
                        {
                          mFlagImage = MMITMainMidlet.loadImage("gameImage/thumbnail.png");
                        }
                         catch(NullPointerException e)
                        {

                        }
                        catch(Exception e)
                        {

                        }
                }
                 
                 });
                 handle.startp(true);
                 }
               /**
                * Downloads the resource named by url and decodes it as an image. It returns null
                * when url is null or the bytes do not decode, and closes streams and the
                * connection in the finally block whether reading succeeds or throws.
                */
               public Image getImage(String url) throws IOException
                    {
                        Image im = null;
                      try{
                        ByteArrayOutputStream bStrm = null;

                        if (url != null)
                        {
                            // Backslashes in the address become forward slashes before
                            // Connector.open.
                            url = url.replace('\\', '/');
                            ContentConnection connection = (ContentConnection) Connector.open(url);
                            DataInputStream iStrm = null;
                            try
                            {
                                iStrm = connection.openDataInputStream();
                                byte imageData[];

                                // getLength returns -1 when no length is known; then bytes are
                                // read one at a time until end of stream.
                                final int length = (int) connection.getLength();
                                if (length != -1)
                                {
                                    imageData = new byte[length];
                                    // readFully waits for exactly length bytes and throws
                                    // EOFException, an IOException, if the stream ends first; that
                                    // reaches getFlag's IOException catch.
                                    iStrm.readFully(imageData);
                                }
                                else  // Read the image bytes using ByteArrayOutputStream
                                {
                                    bStrm = new ByteArrayOutputStream();
                                    int ch;
                                    while ((ch = iStrm.read()) != -1)
                                    {
                                        bStrm.write(ch);
                                    }
                                    imageData = bStrm.toByteArray();
                                    bStrm.close();
                                }
                                try
                                {
                                    // A decode failure is caught here, leaving im null instead of
                                    // throwing to the caller.
                                    im = Image.createImage(imageData, 0, imageData.length);
                                }
                                catch(Exception e)
                                {
                                }
                            }
                            finally
                            {
                                if (iStrm != null)
                                {
                                    iStrm.close();
                                }
                                if (connection != null)
                                {
                                    connection.close();
                                }
                                if (bStrm != null)
                                {
                                    bStrm.close();
                                }
                            }
                        }
                      }
                         catch(NullPointerException e)
                        {

                        }
                        // isGetFlag is set true here before returning. getFlag's callback clears
                        // it after a successful return or an IOException.
                        isGetFlag = true;
                        return im;
                    }

              /**
               * Called on each thread tick. It starts at most one flag fetch, for row index, and
               * does nothing while a fetch is outstanding or while that row has no country.
               */
              public void LoadFlag(String country) {
            try {
                if (isGetFlag) {
                    return;
                }
                // index does not change on this path, so later ticks return here too for the same
                // row.
                if (mCountry[index] == null || mCountry[index] == "") {
                    return;
                }
                // Spaces go back to underscores in the query, so "United Kingdom" is sent as
                // United_Kingdom, reversing the parser's replacement.
                getFlag(mFlagPageUrl + mCountry[index].replace(' ', '_'), index);
                // Slot 9 is the last of 10, so the thread stops there.
                if (index == 9 && mThread != null) {
                    mThread.StopThread();
                    mThread = null;
                
                
                }
                repaint();
            } catch (Exception e) {
            }
        }

    /**
     * Each tick from mThread tries to load the next flag.
     */
    public void MMITThreadNotificationCallback(int aNumber)
    {
       LoadFlag("India");
    }

    /**
     * Reads past the end as '\0', so the five-character "<br/>" lookahead cannot throw
     * ArrayIndexOutOfBoundsException near the end of a reply. For a 5-character array,
     * charAt(data, 7) gives '\0'.
     */
    private static char charAt(char[] data, int pos)
    {
        return pos < data.length ? data[pos] : '\0';
    }

    /**
     * Compares a score string with a number: "120" and 120 give true, while null or "12a" give
     * false instead of throwing.
     */
    private static boolean scoreEquals(String text, int score)
    {
        if (text == null)
        {
            return false;
        }
        try
        {
            return Integer.parseInt(text) == score;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }
     }
