// Stand-in for MPAndroidChart's Chart (library not served here): holds the data, components, marker and listener;
// a tap selects the nearest drawn entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    private String noDataText = "No chart data available.";
    private final Legend legend = new Legend();
    private final Description description = new Description();
    protected final XAxis xAxis = new XAxis();
    private boolean touchEnabled = true, drawMarkers = true;
    private MarkerView marker;
    private OnChartValueSelectedListener listener;
    private int maxVisibleCount = 100;
    protected final float[] extraOffsets = new float[4];
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** What onDraw drew last, so a tap can find the entry under it. */
    protected final List<Target> targets = new ArrayList<>();
    private Target selected;

    protected static class Target {
        final RectF rect; final Entry entry; final int dataSetIndex, stackIndex;

        Target(RectF rect, Entry entry, int dataSetIndex, int stackIndex) {
            this.rect = rect; this.entry = entry; this.dataSetIndex = dataSetIndex; this.stackIndex = stackIndex;
        }
    }

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public T getData() { return data; }
    public void setData(T data) { this.data = data; selected = null; invalidate(); }
    public void clear() { data = null; selected = null; invalidate(); }
    public void notifyDataSetChanged() { if (data != null) data.notifyDataChanged(); }
    /**
     * This only redraws. durationMillis is ignored and no animation runs, unlike MPAndroidChart,
     * which animates the y values over that time.
     */
    public void animateY(int durationMillis) { invalidate(); }

    public String getNoDataText() { return noDataText; }
    public void setNoDataText(String text) { noDataText = text; }
    /**
     * The legend and description are held but never drawn in this stub; MPAndroidChart draws both
     * when enabled.
     */
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public XAxis getXAxis() { return xAxis; }
    public boolean isTouchEnabled() { return touchEnabled; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public MarkerView getMarker() { return marker; }
    public void setMarker(MarkerView marker) { this.marker = marker; }
    public boolean isDrawMarkersEnabled() { return drawMarkers; }
    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }
    public int getMaxVisibleCount() { return maxVisibleCount; }
    /**
     * The count is never read here; MPAndroidChart stops drawing value labels when more entries
     * than this are visible.
     */
    public void setMaxVisibleValueCount(int count) { maxVisibleCount = count; }
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left; extraOffsets[1] = top; extraOffsets[2] = right; extraOffsets[3] = bottom;
    }

    /** Draws the data and fills {@link #targets}. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        targets.clear();
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(0xFF777777);
            paint.setTextSize(14 * getResources().getDisplayMetrics().density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
        if (selected != null && drawMarkers && marker != null) {
            marker.refreshContent(selected.entry, highlightOf(selected));
            marker.draw(canvas, selected.rect.centerX(), selected.rect.top);
        }
    }

    private static Highlight highlightOf(Target t) {
        return new Highlight(t.entry.getX(), t.entry.getY(), t.dataSetIndex, t.stackIndex);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        // Selection happens only on finger lift and picks the drawn rectangle nearest the touch.
        // This stub has no drag, pinch-zoom or fling, which MPAndroidChart handles.
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        Target best = null;
        float bestDistance = Float.MAX_VALUE;
        for (Target t : targets) {
            float dx = Math.max(0, Math.max(t.rect.left - event.getX(), event.getX() - t.rect.right));
            float dy = Math.max(0, Math.max(t.rect.top - event.getY(), event.getY() - t.rect.bottom));
            if (dx * dx + dy * dy < bestDistance) { bestDistance = dx * dx + dy * dy; best = t; }
        }
        selected = best;
        if (listener != null) {
            if (best == null) listener.onNothingSelected(); else listener.onValueSelected(best.entry, highlightOf(best));
        }
        invalidate();
        return true;
    }
}
