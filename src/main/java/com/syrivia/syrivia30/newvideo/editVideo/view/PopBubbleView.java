/*
 * Shows a full-width popup of eight bubble styles that takes focus. A tap is matched against
 * BUBBLE_IDS, the matching position goes to the listener, and the popup then closes.
 */
package com.syrivia.syrivia30.newvideo.editVideo.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syrivia.syrivia30.R;

import butterknife.ButterKnife;

/**
 * Picker of the video editor's bubble subtitles: eight styles, numbered 0 to 7 in the order of
 * the layout. A tap reports the style to the listener and closes the picker.
 */
public class PopBubbleView extends PopupWindow {

    /**
     * The array order defines each style's index, so ll_bubble_one is 0 and ll_bubble_eight is 7;
     * reordering it changes what listeners receive.
     */
    private static final int[] BUBBLE_IDS = {
            R.id.ll_bubble_one, R.id.ll_bubble_two, R.id.ll_bubble_three, R.id.ll_bubble_four,
            R.id.ll_bubble_five, R.id.ll_bubble_six, R.id.ll_bubble_seven, R.id.ll_bubble_eight};

    private final OnBubbleSelectListener listener;

    public PopBubbleView(Context context, OnBubbleSelectListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_pop_bubble, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.listener = listener;
        // Colour 0 gives a fully transparent background behind the inflated layout.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        ButterKnife.bind(this, getContentView());
    }

    /**
     * An id outside BUBBLE_IDS reports nothing, and a null listener is skipped, but both cases
     * still dismiss the popup.
     */
    void onViewClicked(View view) {
        for (int i = 0; i < BUBBLE_IDS.length; i++) {
            if (BUBBLE_IDS[i] == view.getId()) {
                if (listener != null) {
                    listener.onBubbleSelected(i);
                }
                break;
            }
        }
        dismiss();
    }

    public interface OnBubbleSelectListener {
        void onBubbleSelected(int bubbleIndex);
    }
}
