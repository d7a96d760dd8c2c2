package com.selbelor.basketball;

import java.util.Random;

/**
 * Random whole numbers for the ball's start position and GameLogic's questions.
 */
public class RandomNumberGenerator
{
    private static final Random mRandom = new Random();

    /**
     * A random int from aMin to aMax, both included.
     */
    public static int GetRandomNumber(int aMin, int aMax)
    {
        return aMin + mRandom.nextInt(aMax - aMin + 1);
    }
}
