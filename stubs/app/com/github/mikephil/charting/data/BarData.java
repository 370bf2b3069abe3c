// Stand-in for MPAndroidChart's BarData (library not served here).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(IBarDataSet... sets) { for (IBarDataSet s : sets) dataSets.add((BarDataSet) s); }

    public float getBarWidth() { return barWidth; }
    public void setBarWidth(float width) { barWidth = width; }
}
