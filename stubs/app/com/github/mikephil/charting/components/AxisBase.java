// Stand-in for MPAndroidChart's AxisBase (library not served here): an axis's range, labels and lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private float granularity = 1f, axisLineWidth = 1f, gridLineWidth = 1f;
    private int labelCount = 6, axisLineColor = Color.GRAY, gridColor = Color.GRAY;
    private boolean forceLabels, drawGridLines = true, drawAxisLine = true, drawLabels = true;
    private boolean centerAxisLabels, drawLimitLinesBehindData, gridDashed;
    private Float axisMinimum, axisMaximum;

    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public int getLabelCount() { return labelCount; }
    /**
     * The count is stored as given here, unlike MPAndroidChart, which keeps it between 2 and 25;
     * the two-argument form does the same.
     */
    public void setLabelCount(int count) { labelCount = count; }
    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }
    public boolean isForceLabelsEnabled() { return forceLabels; }
    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }
    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawLimitLinesBehindData(boolean enabled) { drawLimitLinesBehindData = enabled; }
    public boolean isDrawLimitLinesBehindData() { return drawLimitLinesBehindData; }
    /**
     * Only a flag is set here, and the line length, space length and phase are ignored, unlike
     * MPAndroidChart, which builds a dash effect from them.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) { gridDashed = true; }
    public boolean isGridDashedLineEnabled() { return gridDashed; }
    public float getAxisLineWidth() { return axisLineWidth; }
    public void setAxisLineWidth(float width) { axisLineWidth = width; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public float getGridLineWidth() { return gridLineWidth; }
    public void setGridLineWidth(float width) { gridLineWidth = width; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int color) { gridColor = color; }

    /** The set minimum, or NaN while the axis follows the data. */
    public float getAxisMinimum() { return axisMinimum == null ? Float.NaN : axisMinimum; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public float getAxisMaximum() { return axisMaximum == null ? Float.NaN : axisMaximum; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
}
