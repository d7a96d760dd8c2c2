/*
 * Stand-in for the list helpers of the maker's library (com.selbelor.nokia.uihelpers), which can't be
 * had: a small working replacement with only the members the game calls.
 */
package com.selbelor.nokia.uihelpers;

import javax.microedition.lcdui.Font;

/**
 * The colours, margins and font that a CustomList and its rows are drawn with.
 */
public class Theme
{
    private int mBackgroundColor;
    private int mTextColor;
    private int mBackgroundColorFocused;
    private int mTextColorFocused;
    private int mBorderColor;

    public Theme(int aBackgroundColor, int aTextColor, int aBackgroundColorFocused, int aTextColorFocused, int aBorderColor)
    {
        mBackgroundColor = aBackgroundColor;
        mTextColor = aTextColor;
        mBackgroundColorFocused = aBackgroundColorFocused;
        mTextColorFocused = aTextColorFocused;
        mBorderColor = aBorderColor;
    }

    public int getBackgroundColor()
    {
        return mBackgroundColor;
    }

    public int getBackgroundColorFocused()
    {
        return mBackgroundColorFocused;
    }

    public int getTextColor()
    {
        return mTextColor;
    }

    public int getTextColorFocused()
    {
        return mTextColorFocused;
    }

    /**
     * Rows are parted by a two-line border (type 1): dark over light.
     */
    public int getBorderType()
    {
        return 1;
    }

    public int getBorderColorDark()
    {
        return 0xff000000 | mBorderColor;
    }

    public int getBorderColorLight()
    {
        return 0xff000000 | mTextColor;
    }

    public int getBackgroundMarginTopAndBottom()
    {
        return 1;
    }

    public int getScrollBarMarginRight()
    {
        return 1;
    }

    public int getScrollBarWidth()
    {
        return 4;
    }

    public int getTextOnlyMarginLeft()
    {
        return 6;
    }

    public int getImageMarginLeft()
    {
        return 4;
    }

    public int getTextMarginLeftAndRight()
    {
        return 6;
    }

    public Font getFont()
    {
        return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    }
}
