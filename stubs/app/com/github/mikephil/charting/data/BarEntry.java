// Stand-in for MPAndroidChart's BarEntry (library not served here): a stacked entry's y is the sum of its values.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] yVals;
    private float positiveSum;

    public BarEntry(float x, float y) { super(x, y); }
    public BarEntry(float x, float y, Object data) { super(x, y, data); }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, 0f, data);
        yVals = vals;
        float sum = 0f;
        for (float v : vals) { sum += v; if (v > 0) positiveSum += v; }
        setY(sum);
    }

    public float[] getYVals() { return yVals; }
    public boolean isStacked() { return yVals != null; }
    public float getPositiveSum() { return positiveSum; }
}
