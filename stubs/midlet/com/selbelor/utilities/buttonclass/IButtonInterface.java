/*
 * Stand-in for the maker's utility library (com.selbelor.utilities), which can't be had: a small
 * working replacement with only the members the game calls.
 */
package com.selbelor.utilities.buttonclass;

/**
 * Told the id of a ButtonClass that was touched.
 */
public interface IButtonInterface
{
    public void ButtonClickNotification(int aButtonId);
}
