package com.syrivia.syrivia30.video.TikTok;

/**
 * Play state shared by the screens: a profile sets ATIONS_REFRESH after a follow change, and the
 * followed-videos page reloads on its next resume and sets it back.
 */
public class PlayStatusEntity {

    private static PlayStatusEntity instance;

    private int type_status;

    public static synchronized PlayStatusEntity getInstance() {
        if (instance == null) {
            instance = new PlayStatusEntity();
        }
        return instance;
    }

    public int getType_status() {
        return type_status;
    }

    public void setType_status(int type_status) {
        this.type_status = type_status;
    }
}
