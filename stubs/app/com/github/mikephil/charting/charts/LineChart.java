// Stand-in for MPAndroidChart's LineChart (library not served here): draws each data set as plain straight lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineData getLineData() { return data; }

    @Override
    protected void drawData(Canvas canvas) {
        computeRange(data.getXMin(), data.getXMax(), data.getYMin(), data.getYMax());
        drawAxes(canvas);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            Path path = new Path();
            for (Entry e : set.getValues()) {
                PointF p = pos(e.getX(), e.getY());
                if (path.isEmpty()) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
                targets.add(new Target(new RectF(p.x, p.y, p.x, p.y), e, i, -1));
            }
            canvas.drawPath(path, paint);
        }
    }
}
