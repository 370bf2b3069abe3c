// Stand-in for MPAndroidChart's DataSet (library not served here): entries, label, colours and their extremes.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.components.YAxis;
import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    protected List<T> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true, drawIcons = true;
    private float yMin, yMax, xMin, xMax;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    @SuppressWarnings("unchecked")
    public DataSet(List<? extends T> values, String label) {
        this.values = values == null ? new ArrayList<>() : (List<T>) values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public void calcMinMax() {
        yMin = xMin = Float.MAX_VALUE;
        yMax = xMax = -Float.MAX_VALUE;
        for (T e : values) {
            yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX());
        }
    }

    public List<T> getValues() { return values; }
    public int getEntryCount() { return values.size(); }
    public T getEntryForIndex(int index) { return values.get(index); }
    public boolean addEntry(T e) { values.add(e); calcMinMax(); return true; }
    public void clear() { values.clear(); calcMinMax(); }
    public String getLabel() { return label; }
    public float getYMin() { return yMin; }
    public float getYMax() { return yMax; }
    public float getXMin() { return xMin; }
    public float getXMax() { return xMax; }

    public List<Integer> getColors() { return colors; }
    public void setColors(List<Integer> colors) { this.colors = colors; }
    public void setColor(int color) { colors = new ArrayList<>(); colors.add(color); }
    public int getColor() { return colors.get(0); }
    public int getColor(int index) { return colors.get(index % colors.size()); }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
    public boolean isDrawIconsEnabled() { return drawIcons; }
    public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
}
