/*
 * Stand-in for the list helpers of the maker's library (com.selbelor.nokia.uihelpers), which can't be
 * had: a small working replacement with only the members the game calls.
 */
package com.selbelor.nokia.uihelpers;

/**
 * A row of a CustomList.
 */
public interface IElement
{
    public int getHeight();
}
