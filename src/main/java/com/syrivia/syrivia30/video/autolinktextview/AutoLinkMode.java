package com.syrivia.syrivia30.video.autolinktextview;

/**
 * Kinds of links AutoLinkTextView recognises: #hashtag, @mention and URL.
 */
public enum AutoLinkMode {
    MODE_HASHTAG,
    MODE_MENTION,
    MODE_URL
}
