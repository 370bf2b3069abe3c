// Stand-in for MPAndroidChart's HorizontalBarChart (library not served here): a BarChart with x running down the
// height and the values along the width.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

/**
 * Every data set is drawn as straight segments here, ignoring its mode, circles and fill, unlike
 * MPAndroidChart, which honours cubic and stepped modes, circles and fills.
 */
public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context) { super(context); }
    public HorizontalBarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected PointF pos(float x, float y) {
        return new PointF(content.left + (y - yMin) / (yMax - yMin) * content.width(),
                content.top + (x - xMin) / (xMax - xMin) * content.height());
    }
}
