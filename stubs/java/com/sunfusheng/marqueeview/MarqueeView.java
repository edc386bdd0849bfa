// Stand-in for MarqueeView (not served): only the members the app calls.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/** Flips through one-line notices, one TextView each; a tap reports the notice's position. */
public class MarqueeView extends ViewFlipper {

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub fixes the flip interval at 3000 ms and reads none of MarqueeView's own mv* XML
        // attributes, such as interval, text size, text color and gravity, which the library
        // applies from the layout.
        setFlipInterval(3000);
    }

    public void startWithList(List<? extends CharSequence> notices, int inAnimResId, int outAnimResId) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        if (notices == null || notices.isEmpty()) {
            return;
        }
        for (int i = 0; i < notices.size(); i++) {
            addView(createItem(notices.get(i), i));
        }
        if (notices.size() > 1) {
            setAnimations(inAnimResId, outAnimResId);
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private TextView createItem(CharSequence text, final int position) {
        final TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            }
        });
        return textView;
    }

    private void setAnimations(int inAnimResId, int outAnimResId) {
        try {
            if (inAnimResId != 0) {
                setInAnimation(getContext(), inAnimResId);
            }
            if (outAnimResId != 0) {
                setOutAnimation(getContext(), outAnimResId);
            }
        } catch (Resources.NotFoundException e) {
            // Without the animation the notices still flip, only without motion.
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
