package com.selbelor.basketball;

/**
 * The arc tangent that CLDC 1.1's Math lacks, built from what it has.
 */
public class AdvanceMath
{
    /**
     * The angle of (x, y) in radians, from -pi to pi, as Math.atan2 gives it.
     */
    public static double atan2(double y, double x)
    {
        if (x > 0)
        {
            return atan(y / x);
        }
        if (x < 0)
        {
            return y >= 0 ? atan(y / x) + Math.PI : atan(y / x) - Math.PI;
        }
        if (y > 0)
        {
            return Math.PI / 2;
        }
        return y < 0 ? -Math.PI / 2 : 0;
    }

    /**
     * Odd, so only a >= 0 is worked out; above 1 it is pi/2 less the arc tangent of 1/a. The
     * half-angle step a / (1 + sqrt(1 + a * a)) brings a below 0.42, where the series
     * a - a^3/3 + a^5/5 - ... converges fast.
     */
    private static double atan(double a)
    {
        if (a < 0)
        {
            return -atan(-a);
        }
        if (a > 1)
        {
            return Math.PI / 2 - atan(1 / a);
        }
        double half = a / (1 + Math.sqrt(1 + a * a));
        double square = half * half;
        double term = half;
        double sum = 0;
        for (int n = 1; n < 60; n += 2)
        {
            sum += term / n;
            term = -term * square;
        }
        return 2 * sum;
    }
}
