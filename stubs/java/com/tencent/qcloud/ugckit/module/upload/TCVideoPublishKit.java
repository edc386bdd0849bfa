// Stand-in for UGCKit's TCVideoPublishKit (source module, never published): only the members the app calls.
package com.tencent.qcloud.ugckit.module.upload;

/**
 * Holds the callback of a video upload.
 */
public class TCVideoPublishKit {

    public interface OnPublishListener {
        /** The server took the video. */
        void onPublishCompleted();

        /** The user gave the upload up. */
        void onPublishCanceled();
    }
}
