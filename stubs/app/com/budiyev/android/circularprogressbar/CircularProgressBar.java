// Stand-in for budiyev's CircularProgressBar (library not served here): a ring with an arc for progress / maximum.
package com.budiyev.android.circularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {
    private float progress, maximum = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressBar(Context context) { super(context); }
    /**
     * attrs goes only to View. This stub reads no progress, maximum or colours from XML, unlike
     * the library, which reads its own attributes.
     */
    public CircularProgressBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public float getProgress() { return progress; }
    public void setProgress(float progress) { this.progress = progress; invalidate(); }
    public float getMaximum() { return maximum; }
    public void setMaximum(float maximum) { this.maximum = maximum; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFDDDDDD);
        canvas.drawOval(oval, paint);
        paint.setColor(0xFF26C6DA);
        canvas.drawArc(oval, -90f, 360f * Math.min(progress, maximum) / maximum, false, paint);
    }
}
