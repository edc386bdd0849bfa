package com.syrivia.syrivia30.video.play;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The player of one page of the vertical video pager: its player, view, URL and state.
 */
public class PlayerInfo {

    public TXVodPlayer vodPlayer;
    public TXCloudVideoView playerView;
    public String playURL;
    /**
     * Page index in the pager.
     */
    public int pos;
    /**
     * Review status of the video (1 = playable).
     */
    public int reviewstatus;
    /**
     * True once playback has started (first frame shown).
     */
    public boolean isBegin;
}
