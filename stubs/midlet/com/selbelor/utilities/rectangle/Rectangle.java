/*
 * Stand-in for the maker's utility library (com.selbelor.utilities), which can't be had: a small
 * working replacement with only the members the game calls.
 */
package com.selbelor.utilities.rectangle;

/**
 * A touch area from (left, top) up to, not including, (right, bottom).
 */
public class Rectangle
{
    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;

    public Rectangle(int aLeft, int aTop, int aRight, int aBottom, boolean aFlag)
    {
        mLeft = aLeft;
        mTop = aTop;
        mRight = aRight;
        mBottom = aBottom;
    }

    public boolean contains(int x, int y)
    {
        return x >= mLeft && x < mRight && y >= mTop && y < mBottom;
    }
}
