package com.syrivia.syrivia30.video.mainui.list;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the videos of the list screen for as long as it lives; release() drops them when the
 * screen goes.
 */
public class TCVideoListMgr {

    private static TCVideoListMgr instance;

    private final List<TCVideoInfo> videoList = new ArrayList<>();

    public static synchronized TCVideoListMgr getInstance() {
        if (instance == null) {
            instance = new TCVideoListMgr();
        }
        return instance;
    }

    public void release() {
        videoList.clear();
    }
}
