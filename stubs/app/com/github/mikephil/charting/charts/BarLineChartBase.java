// Stand-in for MPAndroidChart's BarLineChartBase (library not served here): two y axes, the visible x range, and
// the mapping of values to the view with the axes' labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {};
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawBorders, drawGridBackground = true, scaleEnabled = true, autoScaleMinMax;
    private float visibleXRangeMinimum, visibleXRangeMaximum = Float.NaN, visibleYRangeMinimum, viewX = Float.NaN;
    protected final RectF content = new RectF();
    protected float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    /**
     * Borders and the grid background are stored but never drawn in this stub, unlike
     * MPAndroidChart, which draws them when enabled.
     */
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public boolean isDrawBordersEnabled() { return drawBorders; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public boolean isScaleXEnabled() { return scaleEnabled; }
    /**
     * Auto-scaling and the visible x and y minimums are stored but never applied here, while
     * MPAndroidChart rescales y to the visible entries and limits zoom by them.
     */
    public boolean isAutoScaleMinMaxEnabled() { return autoScaleMinMax; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMax = enabled; }
    public void setVisibleXRangeMinimum(float range) { visibleXRangeMinimum = range; }
    public float getVisibleXRangeMinimum() { return visibleXRangeMinimum; }
    public void setVisibleXRangeMaximum(float range) { visibleXRangeMaximum = range; }
    public float getVisibleXRangeMaximum() { return visibleXRangeMaximum; }
    /**
     * The axis argument is ignored in this stub; MPAndroidChart applies the minimum to the axis
     * given.
     */
    public void setVisibleYRangeMinimum(float range, YAxis.AxisDependency axis) { visibleYRangeMinimum = range; }
    public float getVisibleYRangeMinimum() { return visibleYRangeMinimum; }
    /** Shows the visible x range from x on, kept inside the data. */
    public void moveViewToX(float x) { viewX = x; invalidate(); }
    public void fitScreen() { viewX = Float.NaN; invalidate(); }

    /** The lowest and highest x and y drawn; the axes' set limits win over the data's. */
    protected void computeRange(float dataXMin, float dataXMax, float dataYMin, float dataYMax) {
        xMin = Float.isNaN(xAxis.getAxisMinimum()) ? dataXMin : xAxis.getAxisMinimum();
        xMax = Float.isNaN(xAxis.getAxisMaximum()) ? dataXMax : xAxis.getAxisMaximum();
        if (!Float.isNaN(visibleXRangeMaximum) && xMax - xMin > visibleXRangeMaximum) {
            float left = Float.isNaN(viewX) ? xMin : Math.max(xMin, Math.min(viewX, xMax - visibleXRangeMaximum));
            xMin = left;
            xMax = left + visibleXRangeMaximum;
        }
        // Only the left axis places data here; MPAndroidChart maps each data set to the axis its
        // dependency names.
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? dataYMin : axisLeft.getAxisMinimum();
        yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? dataYMax : axisLeft.getAxisMaximum();
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;
        float d = getResources().getDisplayMetrics().density;
        content.set(getPaddingLeft() + (extraOffsets[0] + 30) * d, getPaddingTop() + (extraOffsets[1] + 10) * d,
                getWidth() - getPaddingRight() - (extraOffsets[2] + 10) * d, getHeight() - getPaddingBottom() - (extraOffsets[3] + 20) * d);
    }

    /** Where the value (x, y) is drawn; the x values run along the width. */
    protected PointF pos(float x, float y) {
        return new PointF(content.left + (x - xMin) / (xMax - xMin) * content.width(),
                content.bottom - (y - yMin) / (yMax - yMin) * content.height());
    }

    /** The axes' labels through their formatters, from each axis's lowest value to its highest. */
    protected void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        drawLabels(canvas, xAxis, true, xMin, xMax);
        drawLabels(canvas, axisLeft, false, yMin, yMax);
        drawLabels(canvas, axisRight, false, Float.isNaN(axisRight.getAxisMinimum()) ? yMin : axisRight.getAxisMinimum(),
                Float.isNaN(axisRight.getAxisMaximum()) ? yMax : axisRight.getAxisMaximum());
    }

    private void drawLabels(Canvas canvas, AxisBase axis, boolean isX, float min, float max) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        ValueFormatter f = axis.getValueFormatter() == null ? DEFAULT_FORMATTER : axis.getValueFormatter();
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * getResources().getDisplayMetrics().density);
        int count = Math.max(2, axis.getLabelCount());
        for (int i = 0; i < count; i++) {
            float v = min + (max - min) * i / (count - 1);
            PointF p = isX ? pos(v, yMin) : pos(xMin, v);
            String label = f.getAxisLabel(v, axis);
            if (label != null) canvas.drawText(label, p.x + (isX ? 0 : -paint.getTextSize()), p.y + (isX ? paint.getTextSize() : 0), paint);
        }
    }
}
