package com.syrivia.syrivia30.video.autolinktextview;

/**
 * A work cell of WorkAdapter: cover drawable and like count.
 */
public class VideoBean {

    private int coverRes;
    private int likeCount;

    public VideoBean(int coverRes, int likeCount) {
        this.coverRes = coverRes;
        this.likeCount = likeCount;
    }

    public int getCoverRes() {
        return coverRes;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
