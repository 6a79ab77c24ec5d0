// Stand-in for the chart library's component base, under the short member names its callers use:
// a (enabled), e (text colour), a(float) (text size).
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean a = true;
    public int e = 0xFF000000;
    public float textSize = 10f;

    public void a(float size) {
        textSize = size;
    }
}
