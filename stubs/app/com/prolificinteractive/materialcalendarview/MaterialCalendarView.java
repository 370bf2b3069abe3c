// Stand-in for material-calendarview 2.x's MaterialCalendarView (library not served here): a plain grid of one
// month's day numbers with the decorators' drawables and colours; a tap on a day selects it, on the header's left
// or right third shows the month before or after.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaterialCalendarView extends View {
    public interface OnMonthChangedListener {
        void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
    }

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private OnMonthChangedListener monthListener;
    private CalendarDay selectedDate;
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialCalendarView(Context context) { super(context); }
    public MaterialCalendarView(Context context, AttributeSet attrs) { super(context, attrs); }

    public CalendarDay getSelectedDate() { return selectedDate; }
    public void setSelectedDate(CalendarDay day) { selectedDate = day; invalidate(); }
    public CalendarDay getCurrentDate() { return CalendarDay.from(month); }

    /** Shows the month of the given day and tells the month listener. */
    public void setCurrentDate(CalendarDay day) {
        month = day.getDate().withDayOfMonth(1);
        if (monthListener != null) monthListener.onMonthChanged(this, getCurrentDate());
        invalidate();
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) { monthListener = listener; }
    public void addDecorator(DayViewDecorator decorator) { decorators.add(decorator); invalidate(); }
    public void addDecorators(DayViewDecorator... all) { decorators.addAll(Arrays.asList(all)); invalidate(); }
    public void removeDecorators() { decorators.clear(); invalidate(); }
    public List<DayViewDecorator> getDecorators() { return decorators; }

    /** What the decorators that apply to the day give it, in the order they were added. */
    public DayViewFacade decorationOf(CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator d : decorators) if (d.shouldDecorate(day)) d.decorate(facade);
        return facade;
    }

    private float cell() { return getWidth() / 7f; }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cell();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(cell / 3);
        paint.setColor(0xFF000000);
        canvas.drawText("<   " + month.getMonthValue() + "." + month.getYear() + "   >", getWidth() / 2f, cell * 0.6f, paint);
        // Weeks always start on Monday here, unlike the library, whose first day of the week
        // follows the locale unless it is set.
        int offset = month.getDayOfWeek().getValue() - 1;
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            CalendarDay day = CalendarDay.from(month.withDayOfMonth(d));
            float left = (offset + d - 1) % 7 * cell, top = ((offset + d - 1) / 7 + 1) * cell;
            DayViewFacade facade = decorationOf(day);
            int color = day.equals(selectedDate) ? 0xFF1E88E5 : 0xFF000000;
            for (Object span : facade.getSpans()) if (span instanceof ForegroundColorSpan) color = ((ForegroundColorSpan) span).getForegroundColor();
            Drawable drawable = facade.getSelectionDrawable();
            if (drawable != null) {
                drawable.setBounds((int) left, (int) top, (int) (left + cell), (int) (top + cell));
                drawable.draw(canvas);
            }
            paint.setColor(color);
            canvas.drawText(String.valueOf(d), left + cell / 2, top + cell * 0.6f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        float cell = cell();
        if (event.getY() < cell) {
            if (event.getX() < getWidth() / 3f) setCurrentDate(CalendarDay.from(month.minusMonths(1)));
            else if (event.getX() > getWidth() * 2 / 3f) setCurrentDate(CalendarDay.from(month.plusMonths(1)));
            return true;
        }
        int index = (int) ((event.getY() - cell) / cell) * 7 + (int) (event.getX() / cell) - (month.getDayOfWeek().getValue() - 1);
        // A tapped day is only stored and redrawn here, with no listener told, unlike the library,
        // which calls its date-selected listener.
        if (index >= 0 && index < month.lengthOfMonth()) setSelectedDate(CalendarDay.from(month.plusDays(index)));
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }
}
