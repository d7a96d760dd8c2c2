/*
 * Callback contract passing an image path to LoadFlag.
 */
package com.selbelor.basketball;

public interface LoadingFlagCallBack {

	public abstract void LoadFlag(String aImagePath);
}
