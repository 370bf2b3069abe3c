// Stand-in for material-calendarview 2.x's DayViewFacade (library not served here): what decorators give a day.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
    private final List<Object> spans = new ArrayList<>();
    private Drawable selectionDrawable;

    public void addSpan(Object span) { spans.add(span); }
    public List<Object> getSpans() { return spans; }
    public void setSelectionDrawable(Drawable drawable) { selectionDrawable = drawable; }
    public Drawable getSelectionDrawable() { return selectionDrawable; }
}
