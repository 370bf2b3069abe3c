/*
 * Splits an epoch-millisecond timestamp into public year-to-second fields, using Calendar in the
 * default time zone.
 */
package fastble.model;

import java.util.Calendar;

public class DateModel {

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public DateModel(long timeMillis) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);

        year = calendar.get(Calendar.YEAR);
        // Calendar counts months from 0, so adding 1 gives 1 to 12 and January is stored as 1.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // 24-hour clock, 0 to 23.
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
    }

}
