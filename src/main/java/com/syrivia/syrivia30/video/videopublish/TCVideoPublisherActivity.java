/*
 * Screen that reads a video path, cover path, title, content and cache flag from the launching
 * intent, hands them to the UGCKitVideoPublish view in its layout and starts publishing at once.
 * When the kit reports completion, a blocking dialog leads back to MainActivity. Cancellation just
 * closes this screen.
 */
package com.syrivia.syrivia30.video.videopublish;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.qcloud.ugckit.UGCKitVideoPublish;
import com.tencent.qcloud.ugckit.module.upload.TCVideoPublishKit;
import com.syrivia.syrivia30.MainActivity;
import com.syrivia.syrivia30.R;

public class TCVideoPublisherActivity extends Activity {

    private UGCKitVideoPublish mUGCKitVideoPublish;
    private String mVideoPath = null;
    private String mCoverPath = null;
    private String video_title;
    private String video_contents;

    private boolean mDisableCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because Android rejects window feature requests once the
        // content view is set.
        initWindowParam();


        setContentView(R.layout.activity_video_publisher);

        mVideoPath = getIntent().getStringExtra("key_video_editer_path");
        mCoverPath = getIntent().getStringExtra("coverpath");
        video_title = getIntent().getStringExtra("video_title");
        video_contents = getIntent().getStringExtra("video_content");
        // A missing string extra comes back null, and a missing nocache flag defaults to false.
        mDisableCache = getIntent().getBooleanExtra("nocache", false);
        mUGCKitVideoPublish = (UGCKitVideoPublish) findViewById(R.id.video_publish_layout);
        mUGCKitVideoPublish.setPublishPath_video(video_title,video_contents);
        mUGCKitVideoPublish.setPublishPath(mVideoPath, mCoverPath);
        mUGCKitVideoPublish.publishVideo();

        mUGCKitVideoPublish.setCacheEnable(mDisableCache);

        mUGCKitVideoPublish.setOnPublishListener(new TCVideoPublishKit.OnPublishListener() {
            @Override
            public void onPublishCompleted() {
                // The dialog is not cancelable, so the user can leave it only through its single
                // button.
                new AlertDialog.Builder(TCVideoPublisherActivity.this)
                        .setTitle("上传完成")
                        .setCancelable(false)
                        .setMessage("上传完成，审核中...")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                backToMainActivity();
                            }
                        }).create().show();
            }

            @Override
            public void onPublishCanceled() {
                // Ends only this screen, without opening MainActivity as the completion path does.
                finish();
            }
        });
    }


    private void initWindowParam() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar for the whole activity, so the publish view fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Starts MainActivity with a plain intent carrying no extras or flags. It then finishes this
     * screen so back navigation does not return to the finished upload.
     */
    private void backToMainActivity() {
        Intent in = new Intent(TCVideoPublisherActivity.this,
                MainActivity.class);
        startActivity(in);
        TCVideoPublisherActivity.this.finish();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
