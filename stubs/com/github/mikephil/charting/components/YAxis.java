// Stand-in for the chart library's y axis: e(max), f(min), g(granularity), h() (range fixed by the
// caller), I (label position), D (zero line drawn).
package com.github.mikephil.charting.components;

public final class YAxis extends AxisBase {
    public float max = Float.NaN;
    public float min = Float.NaN;
    public float granularity = 1f;
    public boolean fixedRange;
    public int I;
    public boolean D = true;

    public void e(float max) {
        this.max = max;
    }

    public void f(float min) {
        this.min = min;
    }

    public void g(float granularity) {
        this.granularity = granularity;
    }

    public void h() {
        fixedRange = true;
    }
}
