/*
 * Stand-in for the list helpers of the maker's library (com.selbelor.nokia.uihelpers), which can't be
 * had: a small working replacement with only the members the game calls.
 */
package com.selbelor.nokia.uihelpers;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * A list of rows drawn one under another by drawElement, each as high as its IElement says, with
 * one row focused. Up and down move the focus, and a drag scrolls the rows.
 */
public abstract class CustomList extends Canvas
{
    public Vector elements = new Vector();
    protected int width;
    protected Theme theme;
    private int mFocused;
    private int mScrollY;
    private int mPointerY;

    public CustomList(String aTitle, int aType)
    {
        setTitle(aTitle);
    }

    public static Theme createTheme(Display aDisplay)
    {
        return new Theme(aDisplay.getColor(Display.COLOR_BACKGROUND), aDisplay.getColor(Display.COLOR_FOREGROUND),
                aDisplay.getColor(Display.COLOR_HIGHLIGHTED_BACKGROUND), aDisplay.getColor(Display.COLOR_HIGHLIGHTED_FOREGROUND),
                aDisplay.getColor(Display.COLOR_BORDER));
    }

    public void setTheme(Theme aTheme)
    {
        theme = aTheme;
        repaint();
    }

    /**
     * Rows are never wrapped here, so there is no policy to keep.
     */
    public void setFitPolicy(int aPolicy)
    {
    }

    protected abstract void drawElement(Graphics g, int index, int y, boolean focused);

    protected void paint(Graphics g)
    {
        width = getWidth();
        int height = getHeight();
        g.setColor(theme.getBackgroundColor());
        g.fillRect(0, 0, width, height);
        int y = -mScrollY;
        for (int i = 0; i < elements.size(); i++)
        {
            int elementHeight = ((IElement) elements.elementAt(i)).getHeight();
            if (y + elementHeight > 0 && y < height)
            {
                drawElement(g, i, y, i == mFocused);
                g.setClip(0, 0, width, height);
            }
            y += elementHeight;
        }
        int total = rowTop(elements.size());
        if (total > height)
        {
            g.setColor(theme.getTextColor());
            g.fillRect(width - theme.getScrollBarMarginRight() - theme.getScrollBarWidth(), mScrollY * height / total,
                    theme.getScrollBarWidth(), height * height / total);
        }
    }

    protected void keyPressed(int aKeyCode)
    {
        int action = getGameAction(aKeyCode);
        if (action == UP && mFocused > 0)
        {
            mFocused--;
        }
        else if (action == DOWN && mFocused < elements.size() - 1)
        {
            mFocused++;
        }
        int top = rowTop(mFocused);
        int bottom = rowTop(mFocused + 1);
        if (top < mScrollY)
        {
            scrollTo(top);
        }
        else if (bottom > mScrollY + getHeight())
        {
            scrollTo(bottom - getHeight());
        }
        repaint();
    }

    protected void pointerPressed(int x, int y)
    {
        mPointerY = y;
    }

    protected void pointerDragged(int x, int y)
    {
        scrollTo(mScrollY + mPointerY - y);
        mPointerY = y;
        repaint();
    }

    /**
     * Scrolls to aScrollY, kept between the top and the point where the last row ends at the bottom.
     */
    private void scrollTo(int aScrollY)
    {
        mScrollY = Math.max(0, Math.min(aScrollY, rowTop(elements.size()) - getHeight()));
    }

    /**
     * Where row aIndex starts, counted from the top of the first row.
     */
    private int rowTop(int aIndex)
    {
        int top = 0;
        for (int i = 0; i < aIndex && i < elements.size(); i++)
        {
            top += ((IElement) elements.elementAt(i)).getHeight();
        }
        return top;
    }
}
