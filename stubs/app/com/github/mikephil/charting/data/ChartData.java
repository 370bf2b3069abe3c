// Stand-in for MPAndroidChart's ChartData (library not served here): the data sets of one chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends DataSet<? extends Entry>> {
    protected List<T> dataSets = new ArrayList<>();

    public List<T> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }
    public T getDataSetByIndex(int index) { return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null; }
    public void addDataSet(T set) { dataSets.add(set); }

    /**
     * An index outside the list throws here, unlike MPAndroidChart, which only logs an error and
     * adds nothing.
     */
    @SuppressWarnings("unchecked")
    public void addEntry(Entry e, int dataSetIndex) { ((DataSet<Entry>) dataSets.get(dataSetIndex)).addEntry(e); }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) count += set.getEntryCount();
        return count;
    }

    public void notifyDataChanged() { for (T set : dataSets) set.calcMinMax(); }
    public void clearValues() { dataSets.clear(); }

    public float getYMin() { float v = Float.MAX_VALUE; for (T s : dataSets) v = Math.min(v, s.getYMin()); return v; }
    public float getYMax() { float v = -Float.MAX_VALUE; for (T s : dataSets) v = Math.max(v, s.getYMax()); return v; }
    public float getXMin() { float v = Float.MAX_VALUE; for (T s : dataSets) v = Math.min(v, s.getXMin()); return v; }
    public float getXMax() { float v = -Float.MAX_VALUE; for (T s : dataSets) v = Math.max(v, s.getXMax()); return v; }
}
