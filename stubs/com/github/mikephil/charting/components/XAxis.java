// Stand-in for the chart library's x axis: C (label position), f (label formatter).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class XAxis extends AxisBase {
    public int C;
    public ValueFormatter f;
}
