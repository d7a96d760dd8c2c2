/*
 * Stand-in for the maker's utility library (com.selbelor.utilities), which can't be had: a small
 * working replacement with only the members the game calls.
 */
package com.selbelor.utilities.MMITMidlet;

/**
 * Told when the Back command that MMITMainMidlet.SetBackCommand adds is chosen.
 */
public interface IExitNotifierInterface
{
    public void Exit();
}
