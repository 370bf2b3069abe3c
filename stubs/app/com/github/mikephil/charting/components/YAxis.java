// Stand-in for MPAndroidChart's YAxis (library not served here).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency dependency;
    private boolean drawZeroLine;
    private float zeroLineWidth = 1f;

    public YAxis(AxisDependency dependency) { this.dependency = dependency; }

    public AxisDependency getAxisDependency() { return dependency; }
    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
    public float getZeroLineWidth() { return zeroLineWidth; }
    public void setZeroLineWidth(float width) { zeroLineWidth = width; }
}
