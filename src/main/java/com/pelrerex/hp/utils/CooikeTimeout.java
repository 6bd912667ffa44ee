/*
 * Keeps one shared timestamp, set when the class loads, to tell whether more than twenty minutes
 * have passed since the last reset.
 */
package com.pelrerex.hp.utils;

public class CooikeTimeout {
    public static CooikeTimeout CT = getIntance();
    public long nowTime = 0;
    private static CooikeTimeout mCT;
    private CooikeTimeout() {
        nowTime = System.currentTimeMillis();
    }

    private static CooikeTimeout getIntance() {
        if (mCT == null) {
            mCT = new CooikeTimeout();
        }

        return mCT;
    }

    public void reset() {
        nowTime = System.currentTimeMillis();
    }

    public boolean isCookieTimeOut() {
        // 20 * 60 * 1000 is 1,200,000 ms; a gap of exactly that still returns false, and one
        // millisecond more returns true.
        if (System.currentTimeMillis() - nowTime > 20 * 60 * 1000)
            return true;
        else
            return false;
    }
}
