/*
 * Clips the image to a circle. onSizeChanged rebuilds a circle path centred in the view with a
 * radius of half the shorter side, and onDraw clips the canvas to that path before drawing the
 * image.
 */
package com.syrivia.syrivia30.video.autolinktextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/**
 * ImageView drawn inside the largest circle that fits its bounds (avatars).
 */
public class CircleImageView extends AppCompatImageView {

    private final Path path = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // clipPath needs software drawing below API 18.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        // For example, a 200×100 view gets a circle of radius 50 centred at (100, 50), which
        // leaves the side strips empty.
        path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // Before the first size change the path is empty, and clipping to it would hide
        // everything, so in that case the image is drawn unclipped.
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip, so it does not carry over into later
        // drawing on the same canvas.
        canvas.restoreToCount(save);
    }
}
