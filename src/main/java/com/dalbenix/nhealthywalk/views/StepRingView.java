/*
 * Draws a progress ring: a grey 270-degree track starting at 135 degrees with its gap at the
 * bottom, overlaid by an arc in the main color that sweeps percent of that track.
 */
package com.dalbenix.nhealthywalk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalbenix.fitnesspedometer.R;

/**
 * A ring that fills to today's share of the step target.
 */
public final class StepRingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    public float maxNum;
    public int percent;

    public StepRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
        invalidate();
    }

    public final void setPercent(int percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the width and the oval is inset by a whole stroke: a view 240
        // px wide gets a 20 px stroke on an oval from 20 to 220.
        float stroke = getWidth() / 12f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(getContext().getColor(R.color.mainColor));
        // The sweep is 270 × percent / 100, worked in float: percent 50 sweeps 135 degrees and
        // ends at the top.
        canvas.drawArc(oval, 135, 270 * percent / 100f, false, paint);
    }
}
