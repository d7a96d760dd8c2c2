package com.selbelor.basketball;

import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 * Plays the game's MP3 sounds from the jar and tells its listener when each one ends.
 */
public class SoundPlayer
{
    private IMmitSoundPlayerInterface mListener;
    /**
     * Every player started and not yet stopped, so stopAllPlayer can close them.
     */
    Vector mPlayers = new Vector();

    public SoundPlayer(IMmitSoundPlayerInterface aListener)
    {
        mListener = aListener;
    }

    /**
     * Plays the jar resource aPath; aNumber is handed to the listener when it ends. A sound that
     * can't be played, as where there is no audio device, is skipped.
     */
    public void playSoundMP3(String aPath, final int aNumber)
    {
        try
        {
            Player player = Manager.createPlayer(getClass().getResourceAsStream(aPath), "audio/mpeg");
            mPlayers.addElement(player);
            player.addPlayerListener(new PlayerListener()
            {
                public void playerUpdate(Player aPlayer, String aEvent, Object aData)
                {
                    if (PlayerListener.END_OF_MEDIA.equals(aEvent))
                    {
                        mListener.MMITSoundPlayCompleted(aNumber);
                    }
                }
            });
            player.start();
        }
        catch (Exception e)
        {
            System.out.println("sound skipped: " + aPath + " " + e);
        }
    }

    public void stopAllPlayer()
    {
        for (int i = 0; i < mPlayers.size(); i++)
        {
            Player player = (Player) mPlayers.elementAt(i);
            try
            {
                player.stop();
            }
            catch (Exception e)
            {
            }
            player.close();
        }
        mPlayers.removeAllElements();
    }
}
