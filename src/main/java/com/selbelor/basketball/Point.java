package com.selbelor.basketball;

/**
 * A screen position, such as where a swipe was pressed or released.
 */
public class Point
{
    public int xcordi;
    public int ycordi;

    public Point(int aX, int aY)
    {
        xcordi = aX;
        ycordi = aY;
    }
}
