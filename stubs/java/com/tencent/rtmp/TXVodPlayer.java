// Stand-in for the Tencent LiteAV SDK (served, but its native player cannot load on the JVM): only the members the app calls.
package com.tencent.rtmp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A video-on-demand player without a decoder: it keeps the URL and the play state and reports
 * the SDK's events for it on the main thread. startPlay reports PREPARED, or NET_DISCONNECT when
 * a network URL is given while the device has no network; with auto play, or at the first
 * resume() after that, it reports the first frame and BEGIN and is then playing. There is no
 * media, so the duration is unknown (0) and the video never reaches its end by itself.
 */
public class TXVodPlayer {

    private static final String TAG = "TXVodPlayer";

    // Event codes of the SDK (the app compares these values).
    private static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    private static final int PLAY_ERR_NET_DISCONNECT = -2301;

    private enum State { IDLE, PREPARING, PREPARED, PLAYING, PAUSED }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private String url;
    private State state = State.IDLE;
    private boolean firstFrameShown;
    /** resume() came while still preparing: start as soon as prepared. */
    private boolean resumeWhenPrepared;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private int renderMode;
    private int renderRotation;
    private boolean hardwareDecode;
    private int seekSeconds;
    /** Bumped by every startPlay/stopPlay so events of an earlier play are dropped. */
    private int generation;

    public TXVodPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    /** Returns 0 when the URL is taken, -1 for an empty one (nothing is reported then). */
    public int startPlay(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            Log.w(TAG, "startPlay: empty url");
            return -1;
        }
        final int play = ++generation;
        url = playUrl;
        state = State.PREPARING;
        firstFrameShown = false;
        resumeWhenPrepared = false;
        seekSeconds = 0;
        Log.i(TAG, "startPlay " + playUrl + " autoPlay=" + autoPlay + " loop=" + loop);
        if (isNetworkUrl(playUrl) && !networkConnected()) {
            state = State.IDLE;
            post(play, PLAY_ERR_NET_DISCONNECT);
            return 0;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (play != generation) {
                    return;
                }
                state = State.PREPARED;
                report(PLAY_EVT_VOD_PLAY_PREPARED);
                if ((autoPlay || resumeWhenPrepared) && play == generation && state == State.PREPARED) {
                    begin();
                }
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        generation++;
        state = State.IDLE;
        resumeWhenPrepared = false;
        Log.i(TAG, "stopPlay " + url + " clearLastFrame=" + clearLastFrame);
        return 0;
    }

    public void pause() {
        if (state == State.PLAYING) {
            state = State.PAUSED;
        }
        resumeWhenPrepared = false;
    }

    public void resume() {
        if (state == State.PREPARING) {
            resumeWhenPrepared = true;
        } else if (state == State.PREPARED || state == State.PAUSED) {
            begin();
        }
    }

    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    /** Moves the play position to this second. */
    public void seek(int seconds) {
        seekSeconds = Math.max(0, seconds);
    }

    /** Length in seconds; unknown without a decoder. */
    public float getDuration() {
        return 0f;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    public boolean enableHardwareDecode(boolean enable) {
        this.hardwareDecode = enable;
        return true;
    }

    private void begin() {
        state = State.PLAYING;
        if (!firstFrameShown) {
            firstFrameShown = true;
            report(PLAY_EVT_RCV_FIRST_I_FRAME);
        }
        if (state == State.PLAYING) {
            report(PLAY_EVT_PLAY_BEGIN);
        }
    }

    private void post(final int play, final int event) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (play == generation) {
                    report(event);
                }
            }
        });
    }

    private void report(int event) {
        Log.d(TAG, "event " + event + " for " + url);
        if (listener != null) {
            listener.onPlayEvent(this, event, new Bundle());
        }
    }

    private static boolean isNetworkUrl(String url) {
        String lower = url.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("rtmp://");
    }

    private boolean networkConnected() {
        try {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return true; // no permission to ask: assume connected
        }
    }
}
