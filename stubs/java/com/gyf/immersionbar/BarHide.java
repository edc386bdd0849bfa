// Stand-in for ImmersionBar (not served): only the members the app calls.
package com.gyf.immersionbar;

/** Which system bars to hide; the app only hides both. */
public enum BarHide {
    FLAG_HIDE_BAR
}
