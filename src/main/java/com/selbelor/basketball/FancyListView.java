/*
 * Builds a "Top Players" list from parallel arrays of names, countries and scores, adding a row
 * for each name it reaches that is not null. It also adds a back command that switches the display
 * to the midlet's score canvas. The list theme is created from the parent midlet's display before
 * any rows are added.
 */
package com.selbelor.basketball;

import com.selbelor.nokia.uihelpers.CustomList;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class FancyListView extends FancyCustomList implements CommandListener {
    
    private final int MAX_ITEMS = 10;
    /**
     * Holds one thumbnail per row, each loaded from the same image file.
     */
    public Image[] thumbnail = new Image[MAX_ITEMS];

    private Command mbackCommand;

    public FancyListView(String title)
    {
        super(title);
    }

    public FancyListView(MIDlet parent, String[] aName, String[] aCountry , String[] aSCore) {
        super("Top Players");

        setTheme(CustomList.createTheme(Display.getDisplay(parent)));



        int itemIndex = 0;
        // itemIndex advances only when a name is present, so the first null name stops any more
        // rows from being added. Without a null, the arrays need at least MAX_ITEMS entries, or
        // the lookup runs past their end.
        for (int i = 0; i < MAX_ITEMS; i++) {
            if (aName[itemIndex] != null) {


                thumbnail[itemIndex] = MMITMainMidlet.loadImage("gameImage/thumbnail.png");
                append(aName[itemIndex],aCountry[itemIndex], aSCore[itemIndex], thumbnail[itemIndex]);
                itemIndex++;

            }
        }

        setFitPolicy(0);
        mbackCommand = new Command("back", Command.BACK, 1);
        addCommand(mbackCommand);
        setCommandListener(this);
    }


    public Vector getObjetcs(){
        // Returns the list's own elements vector, so changes to it change the list.
        return elements;
    }
    /**
     * Like the constructor above, but builds title-only rows with no image, country or score.
     */
    public FancyListView(MIDlet parent, String[] aName) {
        super("Top Players");

        setTheme(CustomList.createTheme(Display.getDisplay(parent)));
        System.out.println("here...............");

        int itemIndex = 0;
        for (int i = 0; i < MAX_ITEMS; i++) {
            if (aName[itemIndex] != null) {



                append(aName[itemIndex]);
                itemIndex++;

            }
        }

        setFitPolicy(0);
         mbackCommand = new Command("back", Command.BACK, 1);
         addCommand(mbackCommand);
         setCommandListener(this);
    }

    public void image(){
       
    }

    public void commandAction(Command c, Displayable d) {
        if(c == mbackCommand)
        {
            // Reaches the score canvas through the midlet's static instance rather than the parent
            // passed in.
            MainMIDlet.mMaintMidletS.mDisplay.setCurrent(MainMIDlet.mMaintMidletS.mScoreCanvas);
        }
    }
     
}
