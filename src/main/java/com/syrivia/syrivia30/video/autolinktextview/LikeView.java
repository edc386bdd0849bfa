/*
 * Feeds every touch into a GestureDetector and turns the result into two callbacks. A confirmed
 * single tap calls the play/pause listener. A double tap adds a heart view at the touch point and
 * then calls the like listener. The heart scales in, fades and rises by its own height, and
 * removes itself once its animations end.
 */
package com.syrivia.syrivia30.video.autolinktextview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Touch layer over a playing video: one tap is play/pause, a double tap is a like and shows a
 * heart where the finger was.
 */
public class LikeView extends RelativeLayout {

    private static final int HEART_SIZE_DP = 80;

    private OnLikeListener onLikeListener;
    private OnPlayPauseListener onPlayPauseListener;
    private final GestureDetector gestureDetector;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onPlayPauseListener != null) {
                    onPlayPauseListener.onPlayOrPause();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                if (onLikeListener != null) {
                    onLikeListener.onLikeListener();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private void showHeart(float x, float y) {
        // 80 dp converted to pixels, e.g. 240 px at density 3.0.
        int size = (int) (HEART_SIZE_DP * getResources().getDisplayMetrics().density);
        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextColor(Color.parseColor("#FF2D55"));
        heart.setTextSize(64);
        heart.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(size, size);
        // The margins centre the box on the finger: a tap at (500, 900) with size 240 puts its
        // top-left corner at (380, 780). Near an edge the margins can be negative.
        params.leftMargin = (int) x - size / 2;
        params.topMargin = (int) y - size / 2;
        addView(heart, params);

        // Passing false lets each child animation keep its own interpolator instead of sharing the
        // one on the set.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(AnimUtils.scaleAnim(200, 1.5f, 1f, 0));
        set.addAnimation(AnimUtils.alphaAnim(1f, 0f, 400, 500));
        set.addAnimation(AnimUtils.translationAnim(400, 0, 0, 0, -size, 500));
        // Fill-after holds the faded end state, so the heart does not flash back before it is
        // removed.
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted to run later instead of removing the view from inside its own
                // animation callback.
                post(new Runnable() {
                    @Override
                    public void run() {
                        removeView(heart);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        heart.startAnimation(set);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    public void setOnPlayPauseListener(OnPlayPauseListener onPlayPauseListener) {
        this.onPlayPauseListener = onPlayPauseListener;
    }

    public interface OnLikeListener {
        void onLikeListener();
    }

    public interface OnPlayPauseListener {
        void onPlayOrPause();
    }
}
