/*
 * Stand-in for the maker's utility library (com.selbelor.utilities), which can't be had: a small
 * working replacement with only the members the game calls.
 */
package com.selbelor.utilities.canvas;

/**
 * Handed the body of the answer of an HttpConnectionHandler, or null when the request failed.
 */
public interface ILoadingScreenCallback
{
    public void LoadingCanvasCallback(String aResponse);
}
