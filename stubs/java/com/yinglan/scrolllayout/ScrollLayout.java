// Stand-in for ScrollLayout (not served): only the members the app calls.
package com.yinglan.scrolllayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel whose content slides up and down inside the layout. Offsets are distances from the
 * layout's top to the content's top: OPENED puts it at minOffset, CLOSED at maxOffset, EXIT
 * leaves only exitOffset of it showing at the bottom. Moves report a progress (1 when opened,
 * 0 when closed, below 0 on the way to exit) and the status they end in.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    private int minOffset;
    private int maxOffset;
    private int exitOffset;
    private boolean supportExit = true;
    private boolean allowHorizontalScroll = true;
    private OnScrollChangedListener listener;
    private Status status = Status.OPENED;
    /** A status asked for before the layout had a height; applied once it has one. */
    private Status pending;
    private ValueAnimator animator;

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    public void setIsSupportExit(boolean supportExit) {
        this.supportExit = supportExit;
    }

    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        this.allowHorizontalScroll = allowHorizontalScroll;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public void setToExit() {
        if (supportExit) {
            moveTo(Status.EXIT, false);
        }
    }

    public void setToOpen() {
        moveTo(Status.OPENED, false);
    }

    public void scrollToExit() {
        if (supportExit) {
            moveTo(Status.EXIT, true);
        }
    }

    private int topFor(Status target) {
        switch (target) {
            case EXIT:
                return Math.max(0, getHeight() - exitOffset);
            case CLOSED:
                return maxOffset;
            default:
                return minOffset;
        }
    }

    private void moveTo(final Status target, boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (getHeight() == 0) {
            pending = target;
            return;
        }
        pending = null;
        int from = -getScrollY();
        int to = topFor(target);
        if (!animate || from == to) {
            placeContent(to);
            finish(target);
            return;
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                placeContent((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    finish(target);
                }
            }
        });
        animator.start();
    }

    /** Puts the content's top edge this many pixels below the layout's top. */
    private void placeContent(int top) {
        scrollTo(0, -top);
        if (listener != null) {
            int range = maxOffset - minOffset;
            float progress = range == 0 ? 1f : (float) (maxOffset - top) / range;
            listener.onScrollProgressChanged(progress);
        }
    }

    private void finish(Status target) {
        status = target;
        if (listener != null) {
            listener.onScrollFinished(status);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h > 0) {
            // Moving the content from inside a layout pass is deferred to just after it.
            post(new Runnable() {
                @Override
                public void run() {
                    Status target = pending != null ? pending : status;
                    if (pending != null || -getScrollY() != topFor(target)) {
                        moveTo(target, false);
                    }
                }
            });
        }
    }

    public interface OnScrollChangedListener {
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }
}
