package com.selbelor.basketball;

import com.selbelor.utilities.tools.FileHandler;

import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.TextField;

/**
 * Name and country form that posts a finished game's score to the score server. ScoreCanvas
 * answers with the player's rank.
 */
public class SubmitScore extends Form implements CommandListener
{
    /**
     * Set by MainCanvas; shown at the top of the form.
     */
    public static Image mFlagImage;
    private ImageItem mFlagItem;
    private TextField mNameTextfield;
    private TextField mCountryTextfield;
    private Command mSubmit, mBack;
    private int mScore;

    public SubmitScore()
    {
        super("Submit Score");
        mFlagItem = new ImageItem(null, null, ImageItem.LAYOUT_CENTER, "flag");
        append(mFlagItem);
        mNameTextfield = new TextField("Name", null, 15, TextField.ANY);
        mCountryTextfield = new TextField("Country", null, 20, TextField.ANY);
        append(mNameTextfield);
        append(mCountryTextfield);
        mSubmit = new Command("Submit", Command.OK, 1);
        mBack = new Command("Back", Command.BACK, 0);
        addCommand(mSubmit);
        addCommand(mBack);
        setCommandListener(this);
    }

    /**
     * Keeps the score to send and fills in the name stored for the mode.
     */
    public void submitScore(int aScore)
    {
        mScore = aScore;
        mFlagItem.setImage(mFlagImage);
        mNameTextfield.setString(FileHandler.ReadData("PlayerName" + ChooseCanvas.mode, ""));
    }

    public void commandAction(Command c, Displayable d)
    {
        if (c == mBack)
        {
            MainMIDlet.mMaintMidletS.StartMainMenu();
            return;
        }
        String name = mNameTextfield.getString();
        if (name.equals(""))
        {
            Alert alert = new Alert("Error", "Please enter player name.", null, null);
            alert.setTimeout(Alert.FOREVER);
            MainMIDlet.mMaintMidletS.mDisplay.setCurrent(alert, this);
            return;
        }
        ScoreCanvas.currentUser = name;
        FileHandler.WriteData("PlayerName" + ChooseCanvas.mode, name);
        FileHandler.WriteData("Score" + ChooseCanvas.mode, String.valueOf(mScore));
        // Spaces go as underscores; the score parsers turn them back into spaces.
        try
        {
            MainMIDlet.mMaintMidletS.mScoreCanvas.PostScoreData("http://www.scoreboard.example/score/SubmitScore.aspx?name="
                    + name.replace(' ', '_') + "&country=" + mCountryTextfield.getString().replace(' ', '_')
                    + "&score=" + mScore + "&Gamecode=" + MainMIDlet.GameCode + ChooseCanvas.mode);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
