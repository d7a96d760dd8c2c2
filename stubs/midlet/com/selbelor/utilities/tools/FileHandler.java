/*
 * Stand-in for the maker's utility library (com.selbelor.utilities), which can't be had: a small
 * working replacement with only the members the game calls.
 */
package com.selbelor.utilities.tools;

import java.io.UnsupportedEncodingException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps one string per key in the phone's record store (RMS), so it lasts between runs. Each key
 * has a record store of its own, whose first record holds the value.
 */
public class FileHandler
{
    public static String ReadData(String aKey, String aDefault)
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore(aKey, false);
            try
            {
                return new String(store.getRecord(1), "UTF-8");
            }
            finally
            {
                store.closeRecordStore();
            }
        }
        catch (RecordStoreException e)
        {
            return aDefault;
        }
        catch (UnsupportedEncodingException e)
        {
            return aDefault;
        }
    }

    public static void WriteData(String aKey, String aValue)
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore(aKey, true);
            try
            {
                byte[] data = aValue.getBytes("UTF-8");
                if (store.getNumRecords() == 0)
                {
                    store.addRecord(data, 0, data.length);
                }
                else
                {
                    store.setRecord(1, data, 0, data.length);
                }
            }
            finally
            {
                store.closeRecordStore();
            }
        }
        catch (RecordStoreException e)
        {
            e.printStackTrace();
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
    }
}
