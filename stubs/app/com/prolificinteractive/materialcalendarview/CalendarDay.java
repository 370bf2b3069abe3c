// Stand-in for material-calendarview 2.x's CalendarDay (library not served here): a date with months 1 to 12.
package com.prolificinteractive.materialcalendarview;

import java.time.LocalDate;

public final class CalendarDay {
    private final LocalDate date;

    private CalendarDay(LocalDate date) { this.date = date; }

    public static CalendarDay from(int year, int month, int day) { return new CalendarDay(LocalDate.of(year, month, day)); }
    public static CalendarDay from(LocalDate date) { return date == null ? null : new CalendarDay(date); }
    public static CalendarDay today() { return new CalendarDay(LocalDate.now()); }

    public LocalDate getDate() { return date; }
    public int getYear() { return date.getYear(); }
    public int getMonth() { return date.getMonthValue(); }
    public int getDay() { return date.getDayOfMonth(); }
    public boolean isBefore(CalendarDay other) { return date.isBefore(other.date); }
    public boolean isAfter(CalendarDay other) { return date.isAfter(other.date); }

    @Override public boolean equals(Object o) { return o instanceof CalendarDay && date.equals(((CalendarDay) o).date); }
    @Override public int hashCode() { return date.hashCode(); }
    @Override public String toString() { return "CalendarDay{" + getYear() + "-" + getMonth() + "-" + getDay() + "}"; }
}
