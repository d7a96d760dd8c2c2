/*
 * Stand-in for the maker's utility library (com.selbelor.utilities), which can't be had: a small
 * working replacement with only the members the game calls.
 */
package com.selbelor.utilities.canvas;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A loading screen that makes one HTTP GET and hands the body of the answer to its callback (null
 * when there is no connection or the answer is not 200). Shown, it starts the request on a thread
 * of its own; startp starts it without being shown.
 */
public class HttpConnectionHandler extends Canvas implements Runnable
{
    private String mUrl;
    private ILoadingScreenCallback mCallback;
    private boolean mIsStarted;

    public HttpConnectionHandler(String aUrl, ILoadingScreenCallback aCallback)
    {
        setFullScreenMode(true);
        mUrl = aUrl;
        mCallback = aCallback;
    }

    protected void showNotify()
    {
        startp(true);
    }

    public synchronized void startp(boolean aStart)
    {
        if (aStart && !mIsStarted)
        {
            mIsStarted = true;
            new Thread(this).start();
        }
    }

    public void run()
    {
        String response = null;
        HttpConnection connection = null;
        try
        {
            connection = (HttpConnection) Connector.open(mUrl);
            if (connection.getResponseCode() == HttpConnection.HTTP_OK)
            {
                InputStream in = connection.openInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int ch;
                while ((ch = in.read()) != -1)
                {
                    out.write(ch);
                }
                in.close();
                response = new String(out.toByteArray(), "UTF-8");
            }
        }
        catch (Exception e)
        {
            System.out.println("request failed: " + mUrl + " " + e);
        }
        finally
        {
            try
            {
                if (connection != null)
                {
                    connection.close();
                }
            }
            catch (Exception e)
            {
            }
        }
        mCallback.LoadingCanvasCallback(response);
    }

    protected void paint(Graphics g)
    {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xffffff);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
    }
}
