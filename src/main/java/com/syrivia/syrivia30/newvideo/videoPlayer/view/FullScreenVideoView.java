/*
 * Video view that fills whatever space its parent offers instead of keeping the video's aspect
 * ratio, and swallows every touch.
 */
package com.syrivia.syrivia30.newvideo.videoPlayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.VideoView;

/*
 *主动缩放视频播放器
 * 全屏的VideoView，将视频宽高设置为屏幕的相同宽高
 *
 */
public class FullScreenVideoView extends VideoView {
    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a default of 0, getDefaultSize returns the spec's size for EXACTLY and AT_MOST, so
        // the aspect-fitted size from super is replaced by the parent's full bounds; under
        // UNSPECIFIED it yields 0.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //这里重写onTouchEvent事件，禁用VideoView自带的控制面板
        return true;
    }
}
