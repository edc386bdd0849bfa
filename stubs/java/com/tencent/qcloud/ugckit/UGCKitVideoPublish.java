// Stand-in for UGCKit's UGCKitVideoPublish (source module, never published): only the members the app calls.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrivia.syrivia30.net.Api;
import com.syrivia.syrivia30.net.RetrofitHelper;
import com.tencent.qcloud.ugckit.module.upload.TCVideoPublishKit;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Publish screen: sends the video, its cover, title, description and the user id as one
 * multipart POST to Api.upLoadVideo (on the server RetrofitHelper points at), shows how much is
 * sent, and tells the listener when the server took it (errno "0") or when the user cancels.
 * Without the cache the local video and cover are deleted once they are uploaded.
 */
public class UGCKitVideoPublish extends RelativeLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView tvStatus;
    private final ProgressBar progressBar;
    private final TextView tvCancel;
    private String title;
    private String contents;
    private String videoPath;
    private String coverPath;
    private boolean cacheEnable;
    private TCVideoPublishKit.OnPublishListener listener;
    private Call call;

    public UGCKitVideoPublish(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        tvStatus = new TextView(context);
        tvStatus.setTextColor(Color.parseColor("#212121"));
        tvStatus.setTextSize(16);
        tvStatus.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        tvCancel = new TextView(context);
        tvCancel.setText("取消");
        tvCancel.setTextColor(Color.parseColor("#C75000"));
        tvCancel.setTextSize(16);
        tvCancel.setPadding(pad, pad / 2, pad, pad / 2);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        box.addView(tvStatus, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        box.addView(progressBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        box.addView(tvCancel, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(box, params);
    }

    public void setPublishPath_video(String title, String contents) {
        this.title = title;
        this.contents = contents;
    }

    public void setPublishPath(String videoPath, String coverPath) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
    }

    /** true keeps the local video and cover after the upload. */
    public void setCacheEnable(boolean cacheEnable) {
        this.cacheEnable = cacheEnable;
    }

    public void setOnPublishListener(TCVideoPublishKit.OnPublishListener listener) {
        this.listener = listener;
    }

    public void publishVideo() {
        final File video = videoPath == null ? null : new File(videoPath);
        if (video == null || !video.isFile()) {
            showFailure("视频文件不存在");
            return;
        }
        final File cover = coverPath == null ? null : new File(coverPath);
        String userId = getContext().getSharedPreferences("XUE_GE_Preferences", Context.MODE_PRIVATE)
                .getString("user_id", "");
        MultipartBody.Builder form = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("title", title == null ? "" : title)
                .addFormDataPart("content", contents == null ? "" : contents)
                .addFormDataPart("user_id", userId)
                .addFormDataPart("files", video.getName(), RequestBody.create(MediaType.parse("video/mp4"), video));
        if (cover != null && cover.isFile()) {
            form.addFormDataPart("cover", cover.getName(), RequestBody.create(MediaType.parse("image/png"), cover));
        }
        Request request = new Request.Builder()
                .url(Api.upLoadVideo)
                .post(new ProgressBody(form.build()))
                .build();
        showProgress(0);
        tvCancel.setVisibility(VISIBLE);
        // This stub posts the files through OkHttp to the app's own upload address; UGCKit's own
        // publish view uploads through the Tencent Cloud VOD publishing SDK instead.
        call = RetrofitHelper.client().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    postFailure("上传失败：" + e.getMessage());
                }
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    postFailure("上传失败：HTTP " + response.code());
                    return;
                }
                try {
                    JSONObject o = new JSONObject(body);
                    final String message = o.optString("message");
                    if (!"0".equals(o.getString("errno"))) {
                        postFailure(TextUtils.isEmpty(message) ? "上传失败" : message);
                        return;
                    }
                    if (!cacheEnable) {
                        video.delete();
                        if (cover != null) {
                            cover.delete();
                        }
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(100);
                            tvStatus.setText(TextUtils.isEmpty(message) ? "上传完成" : message);
                            tvCancel.setVisibility(GONE);
                            if (listener != null) {
                                listener.onPublishCompleted();
                            }
                        }
                    });
                } catch (JSONException e) {
                    postFailure("上传失败：服务器回答无法读取");
                }
            }
        });
    }

    private void cancel() {
        if (call != null) {
            call.cancel();
        }
        if (listener != null) {
            listener.onPublishCanceled();
        }
    }

    private void showProgress(int percent) {
        progressBar.setProgress(percent);
        tvStatus.setText("正在上传 " + percent + "%");
    }

    private void showFailure(String message) {
        tvStatus.setText(message);
        tvCancel.setVisibility(VISIBLE);
    }

    private void postFailure(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showFailure(message);
            }
        });
    }

    /** Counts the bytes written to the server and shows them as a percentage. */
    private class ProgressBody extends RequestBody {
        private final RequestBody body;

        ProgressBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private int shown = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final int percent = total > 0 ? (int) (written * 100 / total) : 0;
                    if (percent != shown) {
                        shown = percent;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                showProgress(percent);
                            }
                        });
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
