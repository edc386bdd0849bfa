/*
 * Draws a rounded track, overlays a fill whose width is the bar's width times current/total, and
 * centres the only_left string with current inserted. setTotalAndCurrentCount stores both counts
 * and invalidates the view so that onDraw repaints.
 */
package com.syrivia.syrivia30.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.syrivia.syrivia30.R;

/**
 * 抢购进度条: a rounded bar filled in the share current/total, with "仅剩current个名额" written
 * across it.
 */
public class SaleProgressView extends View {
    private int total;
    private int current;
    /**
     * The paints and the RectF are created once and reused in every onDraw, so drawing allocates
     * none of them.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SaleProgressView(Context context) {
        this(context, null);
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.rgb(0xEE, 0xEE, 0xEE));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.color_ffab33));
        textPaint.setColor(ContextCompat.getColor(context, R.color.panel_black));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Converts 11sp to pixels through the display metrics, so the text follows the user's font
        // scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setTotalAndCurrentCount(int total, int current) {
        this.total = total;
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // A radius of half the height turns both ends of the bar into semicircles.
        float radius = h / 2;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Worked cases: total 0 gives ratio 0 and avoids dividing by zero; total 50 with current
        // 20 gives 0.4; current 60 is clamped to 1; a negative current is clamped to 0.
        float ratio = total <= 0 ? 0 : Math.max(0, Math.min(1, (float) current / total));
        // The fill is skipped at ratio 0, so no sliver is drawn on an empty bar.
        if (ratio > 0) {
            rect.set(0, 0, w * ratio, h);
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
        // The text shows current as given even when the ratio was clamped, so current 60 of total
        // 50 still reads 60.
        String text = String.format(getResources().getString(R.string.only_left), String.valueOf(current));
        // ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs vertically. With ascent -10 and descent 3, the baseline is h/2 + 3.5.
        float baseline = h / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, w / 2, baseline, textPaint);
    }
}
