package com.syrivia.syrivia30.video.autolinktextview;

/**
 * Clicks on the controls of ControllerView (avatar, like, comment, share, follow).
 */
public interface OnVideoControllerListener {

    void onHeadClick();

    void onLikeClick();

    void onCommentClick();

    void onShareClick();

    void onFocusClick();
}
