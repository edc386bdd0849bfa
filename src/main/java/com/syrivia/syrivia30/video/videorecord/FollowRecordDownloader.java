/*
 * Downloads the video to follow into the app cache and then starts TCVideoRecordActivity with the
 * file's path and the length given to setDuration. downloadVideo checks the URL, reuses a
 * non-empty cached file, or else shows a loading dialog and fetches asynchronously with the shared
 * HTTP client. Every network outcome funnels through finish, which hops to the main thread, closes
 * the dialog and either toasts a failure or opens the recorder. setDuration must be called before
 * downloadVideo for the recorder to receive the length, because even a cache hit opens the
 * recorder at once.
 */
package com.syrivia.syrivia30.video.videorecord;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.syrivia.syrivia30.utils.WeiboDialogUtils;
import com.syrivia.syrivia30.video.mainui.list.TCVideoInfo;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Follow shot (合拍): fetches the video file of the item into the cache dir, then opens the
 * recorder with it and its length, so the new recording runs as long as the original.
 */
public class FollowRecordDownloader {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 0 until set; the recorder treats 0 as no time limit.
     */
    private float duration;
    /**
     * Set only while a network fetch runs; finish closes and clears it.
     */
    private Dialog loadingDialog;

    public FollowRecordDownloader(Context context) {
        this.context = context;
    }

    /** Length of the video to follow, in seconds (0 = unknown). */
    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void downloadVideo(TCVideoInfo videoInfo) {
        // The file (record_url) rather than the stream, which may be an m3u8 playlist.
        String url = TextUtils.isEmpty(videoInfo.getPlayurl()) ? null : videoInfo.getPlayurl();
        // HttpUrl.parse returns null for text that is not an http or https URL, so empty, null and
        // malformed addresses all end in the same toast.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            ToastUtil.toastShortMessage("视频地址无效");
            return;
        }
        // The cache name comes from the file id, so each video is fetched once; e.g. fileid 42
        // gives follow_42.mp4.
        final File target = new File(context.getCacheDir(), "follow_" + videoInfo.getFileid() + ".mp4");
        // A length above 0 means the file exists, and since downloads are renamed into place only
        // after a complete write, it holds the whole video.
        if (target.length() > 0) {
            openRecorder(target);
            return;
        }
        loadingDialog = WeiboDialogUtils.createLoadingDialogs(context, "下载中...");
        Request request = new Request.Builder().url(httpUrl).build();
        RetrofitHelper.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Bytes go to a .part file first, so an interrupted transfer never leaves a
                // partial file under the cached name.
                File part = new File(target.getPath() + ".part");
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        finish(null);
                        return;
                    }
                    try (BufferedSink sink = Okio.buffer(Okio.sink(part))) {
                        sink.writeAll(response.body().source());
                    }
                    // A failed rename is reported as a download failure.
                    finish(part.renameTo(target) ? target : null);
                } catch (IOException e) {
                    part.delete();
                    finish(null);
                } finally {
                    // Closes the response on every path, including the early return for a failed
                    // status.
                    response.close();
                }
            }
        });
    }

    private void finish(final File video) {
        // Callbacks run on the HTTP client's thread; posting to the main looper lets the dialog,
        // toast and startActivity run on the UI thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    WeiboDialogUtils.closeDialog(loadingDialog);
                }
                loadingDialog = null;
                if (video == null) {
                    ToastUtil.toastShortMessage("下载失败");
                } else {
                    openRecorder(video);
                }
            }
        });
    }

    private void openRecorder(File video) {
        Intent intent = new Intent(context, TCVideoRecordActivity.class);
        intent.putExtra(TCVideoRecordActivity.KEY_FOLLOW_VIDEO_PATH, video.getAbsolutePath());
        intent.putExtra(TCVideoRecordActivity.KEY_RECORD_DURATION, duration);
        context.startActivity(intent);
    }
}
