// Stand-in for MPAndroidChart's BarChart (library not served here): draws each entry as a plain bar, a stacked entry
// as one bar of segments in the data set's colours.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars, drawBarShadow, drawValueAboveBar = true, highlightFullBar;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarData getBarData() { return data; }
    public void setFitBars(boolean enabled) { fitBars = enabled; }
    public boolean isFitBarsEnabled() { return fitBars; }
    /**
     * The shadow, value-above-bar and full-bar-highlight flags are stored but never read in this
     * stub, so no shadows or value labels are drawn, unlike MPAndroidChart, which draws them when
     * asked.
     */
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }
    public void setHighlightFullBarEnabled(boolean enabled) { highlightFullBar = enabled; }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2;
        computeRange(data.getXMin() - half, data.getXMax() + half, Math.min(0, data.getYMin()), Math.max(0, data.getYMax()));
        drawAxes(canvas);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] parts = e.isStacked() ? e.getYVals() : new float[]{e.getY()};
                float base = 0;
                for (int k = 0; k < parts.length; k++) {
                    PointF a = pos(e.getX() - half, base), b = pos(e.getX() + half, base + parts[k]);
                    RectF r = new RectF(a.x, a.y, b.x, b.y);
                    r.sort();
                    paint.setColor(e.isStacked() ? set.getColor(k) : set.getColor(j));
                    canvas.drawRect(r, paint);
                    targets.add(new Target(r, e, i, e.isStacked() ? k : -1));
                    base += parts[k];
                }
            }
        }
    }
}
