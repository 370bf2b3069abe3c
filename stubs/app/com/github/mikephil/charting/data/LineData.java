// Stand-in for MPAndroidChart's LineData (library not served here).
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... sets) { dataSets.addAll(Arrays.asList(sets)); }
}
