package com.syrivia.syrivia30.net;

/**
 * The web page screen without a native title bar ("trans"): the page draws its own header and
 * closes itself through the bridge (fanhui) or the Back key.
 */
public class NewH5 extends H5 {

    @Override
    protected boolean showsTitleBar() {
        return false;
    }
}
