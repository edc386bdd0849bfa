package com.syrivia.syrivia30.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows the first three pictures of a list side by side, each a third of the width; the view is
 * hidden when there are none.
 */
public class ThreeImageView extends LinearLayout {
    private final ImageView[] images = new ImageView[3];

    public ThreeImageView(Context context) {
        this(context, null);
    }

    public ThreeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int gap = Math.round(4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < images.length; i++) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            if (i > 0) {
                lp.leftMargin = gap;
            }
            addView(image, lp);
            images[i] = image;
        }
    }

    public void setImagesData(List<String> urls) {
        int count = urls == null ? 0 : Math.min(urls.size(), images.length);
        setVisibility(count == 0 ? GONE : VISIBLE);
        for (int i = 0; i < images.length; i++) {
            if (i < count) {
                images[i].setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(urls.get(i)).into(images[i]);
            } else {
                // INVISIBLE keeps the thirds equal when fewer than three pictures exist.
                images[i].setVisibility(View.INVISIBLE);
            }
        }
    }
}
