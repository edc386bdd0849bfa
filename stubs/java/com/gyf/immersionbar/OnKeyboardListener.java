// Stand-in for ImmersionBar (not served): only the members the app calls.
package com.gyf.immersionbar;

/** Told when the soft keyboard shows or hides. */
public interface OnKeyboardListener {
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
