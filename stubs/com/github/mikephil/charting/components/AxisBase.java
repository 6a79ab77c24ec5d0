// Stand-in for the chart library's axis base: s (grid lines drawn), r (axis line drawn),
// i (grid colour), g_3 (axis line colour).
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    public boolean s = true;
    public boolean r = true;
    public int i = 0xFFEEEEEE;
    public int g_3 = 0xFFEEEEEE;
}
