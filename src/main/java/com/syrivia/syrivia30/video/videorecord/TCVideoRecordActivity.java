/*
 * The recording flag routes each button press to startRecord or stopRecord. The tick re-posts
 * itself every second until stopRecord or onDestroy removes it, and it calls stopRecord itself
 * once a length limit has passed. Output files share one timestamp in their names, so each
 * recording gets a fresh pair and earlier ones are not overwritten. If writing fails the screen
 * stays open with the button reset; on success it hands off and closes.
 */
package com.syrivia.syrivia30.video.videorecord;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.video.videopublish.TCVideoPublisherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Recorder. The camera is a device this app does not drive here, so recording is a stand-in:
 * the button starts and stops a timer, and stopping writes a small placeholder video (an MP4
 * file-type header) and a plain cover image into the cache dir. Both go, with the title and text
 * typed in, to TCVideoPublisherActivity for upload. For a follow shot (合拍) the video to follow
 * comes in KEY_FOLLOW_VIDEO_PATH and the recording stops by itself after its length
 * (KEY_RECORD_DURATION, seconds).
 */
public class TCVideoRecordActivity extends Activity {

    public static final String KEY_FOLLOW_VIDEO_PATH = "follow_video_path";
    public static final String KEY_RECORD_DURATION = "record_duration";

    /** ISO base media "ftyp" box: 24 bytes, brand isom, compatible isom/mp41. */
    private static final byte[] MP4_HEADER = {
            0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    /**
     * Created with the activity on the main thread, so ticks run there and may touch views.
     */
    private final Handler handler = new Handler();
    private TextView tvRecordTime;
    private TextView btnRecord;
    private EditText etTitle;
    private EditText etContent;
    /**
     * Seconds; 0 or less means no automatic stop.
     */
    private float maxDuration;
    private long startedAt;
    private boolean recording;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Whole seconds since start, from the monotonic clock so wall-clock changes do not
            // affect it; e.g. 75 000 ms elapsed gives 75, shown as 01:15.
            long seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000;
            tvRecordTime.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            // Compares whole seconds with a fractional limit, so a limit of 12.5 stops at the tick
            // that shows 00:13.
            if (maxDuration > 0 && seconds >= maxDuration) {
                stopRecord();
            } else {
                // Re-posting after each run keeps a single pending tick; delays may drift, but the
                // shown value is recomputed from startedAt each time.
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_record);
        tvRecordTime = findViewById(R.id.tv_record_time);
        btnRecord = findViewById(R.id.btn_record);
        etTitle = findViewById(R.id.et_title);
        etContent = findViewById(R.id.et_content);

        String followPath = getIntent().getStringExtra(KEY_FOLLOW_VIDEO_PATH);
        // Read whether or not a follow path came in, so any caller can cap the length.
        maxDuration = getIntent().getFloatExtra(KEY_RECORD_DURATION, 0f);
        if (followPath != null) {
            TextView tvFollow = findViewById(R.id.tv_follow);
            tvFollow.setText("合拍：" + new File(followPath).getName());
            tvFollow.setVisibility(View.VISIBLE);
        }
        btnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recording) {
                    stopRecord();
                } else {
                    startRecord();
                }
            }
        });
    }

    private void startRecord() {
        recording = true;
        startedAt = SystemClock.elapsedRealtime();
        btnRecord.setText("停止");
        btnRecord.setBackgroundResource(R.drawable.ph_back);
        // Runs the first tick immediately, showing 00:00.
        handler.post(tick);
    }

    private void stopRecord() {
        recording = false;
        // Removing the pending tick first keeps it from calling stopRecord a second time.
        handler.removeCallbacks(tick);
        btnRecord.setText("录制");
        btnRecord.setBackgroundResource(R.drawable.shape_corner_whole_small_orange);
        long stamp = System.currentTimeMillis();
        File video = new File(getCacheDir(), "record_" + stamp + ".mp4");
        File cover = new File(getCacheDir(), "record_" + stamp + ".png");
        try {
            writeFile(video, MP4_HEADER);
            // A 90×160 bitmap, the 9:16 portrait shape, filled with one colour and saved as PNG;
            // PNG ignores the quality value of 100.
            Bitmap bitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.parseColor("#C75000"));
            try (OutputStream out = new FileOutputStream(cover)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            // The recording flag and the button are already reset, so the user can record again.
            ToastUtil.toastShortMessage("录制失败");
            return;
        }
        Intent intent = new Intent(this, TCVideoPublisherActivity.class);
        intent.putExtra("key_video_editer_path", video.getAbsolutePath());
        intent.putExtra("coverpath", cover.getAbsolutePath());
        intent.putExtra("video_title", etTitle.getText().toString().trim());
        intent.putExtra("video_content", etContent.getText().toString().trim());
        // The keys are plain strings that TCVideoPublisherActivity must read under the same names.
        intent.putExtra("nocache", false);
        startActivity(intent);
        finish();
    }

    private static void writeFile(File file, byte[] bytes) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    @Override
    protected void onDestroy() {
        // Keeps a pending tick from running after the screen is gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
