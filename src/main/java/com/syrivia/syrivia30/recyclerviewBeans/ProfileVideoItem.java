/*
 * Pairs a video URL string with a likes value, both given to the constructor, read through getters
 * and replaced through setters with no checks.
 */
package com.syrivia.syrivia30.recyclerviewBeans;

public class ProfileVideoItem {
    private String mProfileVideoUrl;
    private String mProfileVideoLikes;

    public ProfileVideoItem(String mProfileVideoUrl, String mProfileVideoLikes) {
        this.mProfileVideoUrl = mProfileVideoUrl;
        this.mProfileVideoLikes = mProfileVideoLikes;
    }

    public String getProfileVideoUrl() {
        return mProfileVideoUrl;
    }

    public void setProfileVideoUrl(String mProfileVideoUrl) {
        this.mProfileVideoUrl = mProfileVideoUrl;
    }

    public String getProfileVideoLikes() {
        return mProfileVideoLikes;
    }

    /**
     * Counterpart of getProfileVideoLikes; it takes the likes as text, so any count is stored
     * unparsed.
     */
    public void setmProfileVideoLikes(String mProfileVideoLikes) {
        this.mProfileVideoLikes = mProfileVideoLikes;
    }
}
