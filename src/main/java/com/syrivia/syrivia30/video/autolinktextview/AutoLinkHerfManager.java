/*
 * Fills an AutoLinkTextView with text, turns on hashtag, mention and URL detection, and sets a
 * click listener on it. The listener logs hashtag and mention taps under the tag "minfo".
 */
package com.syrivia.syrivia30.video.autolinktextview;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

public class AutoLinkHerfManager {
    public static void setContent(String content, AutoLinkTextView contentTv) {
        // Null or empty content returns before anything changes, so the view keeps its previous
        // visibility and text.
        if(TextUtils.isEmpty(content))
            return;
        contentTv.setVisibility(View.VISIBLE);
        contentTv.addAutoLinkMode(AutoLinkMode.MODE_HASHTAG
                , AutoLinkMode.MODE_MENTION
                , AutoLinkMode.MODE_URL);

        contentTv.setText(content);
        contentTv.setAutoLinkOnClickListener(new AutoLinkOnClickListener() {
            @Override
            public void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText) {
                // URL matches have no case here, so a tap on a link is not logged and nothing else
                // happens.
                switch (autoLinkMode) {
                    case MODE_HASHTAG:
                        Log.i("minfo","话题 "+ matchedText);
                        break;
                    case MODE_MENTION:
                        Log.i("minfo" ,"at " + matchedText);
                        break;
                }
            }
        });
    }
}
