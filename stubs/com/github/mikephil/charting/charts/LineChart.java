// Stand-in for the chart library's line chart: a plain view that holds its settings and the data
// it is given, and draws the points as one line (or the no-data text).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "";
    private int noDataTextColor;
    public boolean drawGridBackground = true;
    public boolean drawBorders = true;
    public boolean scaleEnabled = true;
    public boolean touchEnabled = true;
    public boolean dragEnabled = true;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /**
     * The flag is only stored and this stub has no touch handling, unlike the chart library, whose
     * chart scales, drags and takes touches when these are enabled.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.entries.isEmpty()) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(14 * getResources().getDisplayMetrics().density);
            canvas.drawText(noDataText, getWidth() / 2f - paint.measureText(noDataText) / 2, getHeight() / 2f, paint);
            return;
        }
        // Without a fixed axis range this stub draws between 0 and 200, whereas the chart library
        // works out the range from the data.
        float min = Float.isNaN(axisLeft.min) ? 0 : axisLeft.min;
        float max = Float.isNaN(axisLeft.max) ? 200 : axisLeft.max;
        float step = getWidth() / (float) Math.max(1, data.entries.size());
        paint.setColor(xAxis.e);
        paint.setStrokeWidth(3);
        Entry previous = null;
        for (Entry entry : data.entries) {
            if (previous != null) {
                canvas.drawLine(step * (previous.x + 0.5f), y(previous.y, min, max), step * (entry.x + 0.5f), y(entry.y, min, max), paint);
            }
            canvas.drawCircle(step * (entry.x + 0.5f), y(entry.y, min, max), 6, paint);
            previous = entry;
        }
    }

    private float y(float value, float min, float max) {
        return getHeight() * (1 - (value - min) / (max - min));
    }
}
