package com.syrivia.syrivia30.utils;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 试看播放器 of the course screens: JiaoZi's standard player. Callers use its setUp(url, title),
 * startVideo() and the static backPress() / releaseAllVideos().
 */
public class TryToSeeVideo extends JzvdStd {

    public TryToSeeVideo(Context context) {
        super(context);
    }

    public TryToSeeVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
