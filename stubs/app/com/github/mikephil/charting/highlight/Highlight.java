// Stand-in for MPAndroidChart's Highlight (library not served here): the selected entry's place.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x, y;
    private final int dataSetIndex, stackIndex;

    public Highlight(float x, float y, int dataSetIndex, int stackIndex) {
        this.x = x; this.y = y; this.dataSetIndex = dataSetIndex; this.stackIndex = stackIndex;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public int getDataSetIndex() { return dataSetIndex; }
    public int getStackIndex() { return stackIndex; }
}
