/*
 * Callback fired with the link kind and matched text of a tapped link.
 */
package com.syrivia.syrivia30.video.autolinktextview;

/**
 * 处理点击事件
 */

public interface AutoLinkOnClickListener {
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText);
}
