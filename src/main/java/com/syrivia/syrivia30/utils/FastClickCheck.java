package com.syrivia.syrivia30.utils;

/**
 * 防止连续点击。isFastClick() returns true when the click may proceed, that is when at least
 * MIN_CLICK_DELAY_TIME ms have passed since the last click it let through; a quicker repeat gets
 * false. Callers go on only on true.
 */
public class FastClickCheck {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
