// Stand-in for the chart library's line data: the points of one line.
package com.github.mikephil.charting.data;

import java.util.List;

public final class LineData {
    public final List<Entry> entries;

    public LineData(List<Entry> entries) {
        this.entries = entries;
    }
}
