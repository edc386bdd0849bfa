/*
 * Clips an image view to a rectangle with rounded corners of about 12 pixels before the normal
 * image drawing runs. onLayout records the view's size, and onDraw uses those sizes to build the
 * outline on each draw.
 */
package com.syrivia.syrivia30.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class RoundImageView extends android.support.v7.widget.AppCompatImageView {

    float width,height;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Below API 18, clipPath with a non-rectangular path needs software rendering, so the
        // layer type is changed only on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is cached here, so onDraw uses the dimensions from the latest layout pass.
        width = getWidth();
        height = getHeight();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The view must be larger than 12 pixels on both sides; for example, a 10 by 50 view is
        // drawn without clipping, because its corner curves would overlap.
        if (width > 12 && height > 12) {

            Path path = new Path();
            //四个圆角
            //左上圆角
            path.moveTo(12, 0);

            path.lineTo(width - 12, 0);

            //右上圆角
            path.quadTo(width, 0, width, 12);
            path.lineTo(width, height - 12);

            //右下圆角
            path.quadTo(width, height, width - 12, height);
            path.lineTo(12, height);

            //左下圆角
            path.quadTo(0, height, 0, height - 12);
            path.lineTo(0, 12);

            //左上圆角
            path.quadTo(0, 0, 12, 0);


            // The clip must be applied before super.onDraw so the image is painted only inside the
            // path; each corner is a quadratic curve that uses the real corner as its control
            // point.
            canvas.clipPath(path);

        }
        super.onDraw(canvas);
    }
}
