/*
 * Turns received sleep records into timed segments and builds framed byte commands for one band
 * protocol. getSleepInfo walks three-byte records and uses sleepMinutesBetween, getPartOfSleep and
 * addSleepInfo to close one segment per record; for data that is not old it reads the clock
 * through sleepDate to close the last one. The outgoing commands share one frame layout made by
 * generateByteArray or toByteTimeSet. The weather commands fill that frame with signed temperature
 * bytes and UTF-16 text from encodeWeatherText, encodeCityName and padText, and small helpers
 * split numbers into big-endian bytes.
 */
package fastble.sdkprofiles;

import android.text.TextUtils;

import fastble.event.SleepInfoW3;
import fastble.event.SleepTimeInfoW3;

import io.dalnovex.braceletone.domain.models.WeatherForecast;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class W5ProfileHelper {

    /**
     * Each record is type, hour and minute. A record closes the segment opened by the one before
     * it, labelled with the earlier record's type, so n records give n-1 segments. One more
     * segment, ending at the current local time, is added when old is false and the last type is
     * non-zero. Null input or a length not divisible by 3 gives an empty list. Example: with old
     * true, (1,22,30),(2,23,10) yields one segment from minute 1350 to 1390 with type 0.
     */
    public static SleepTimeInfoW3 getSleepInfo(byte[] data, boolean old, String calendar) {
        if (data == null || data.length % 3 != 0) {
            return new SleepTimeInfoW3(calendar, Collections.emptyList());
        }
        final int length = data.length;
        final byte[] sleepPart = new byte[3];
        byte prevType = -1;
        byte prevHour = 0;
        byte prevMin = 0;
        byte sleepType;
        byte hour;
        byte min;
        int period;
        final SleepTimeInfoW3 sleepTimeInfo = new SleepTimeInfoW3(calendar, Collections.emptyList());
        for (int index = 0; index < length; index += 3) {
            System.arraycopy(data, index, sleepPart, 0, 3);
            hour = sleepPart[1];
            min = sleepPart[2];
            period = sleepMinutesBetween(prevHour, prevMin, hour, min);
            // no previous record yet, so there is no segment to close
            if (prevType >= 0) {
                addSleepInfo(sleepTimeInfo, prevType, prevHour, prevMin, hour, min, period);
            }
            prevType = sleepPart[0];
            // the last open segment ends at the current time
            if (!old && index == (length - 3) && prevType != 0) {
                // Hour and minute come from two separate clock reads in the default time zone.
                int currentHour = Integer.parseInt(sleepDate("HH"));
                int currentMinute = Integer.parseInt(sleepDate("mm"));
                period = sleepMinutesBetween(hour, min, currentHour, currentMinute);
                addSleepInfo(sleepTimeInfo, prevType, hour, min, currentHour, currentMinute, period);
            }
            prevHour = hour;
            prevMin = min;
        }
        return sleepTimeInfo;
    }

    /**
     * Converts both times to minutes since midnight, and when start is later than end the segment
     * is taken to cross midnight. Example: 23:30 to 06:15 is 1410 to 375, so 1440 - 1410 + 375 =
     * 405 minutes. The stored length is this computed value, and the stored type is type - 1.
     */
    public static SleepInfoW3 getPartOfSleep(int type, int startHour, int startMin, int endHour, int endMin, int period) {
        int start = timeSleepToMinutes(startHour, startMin);
        int end = timeSleepToMinutes(endHour, endMin);
        int calculatedPeriod;
        if (start > end) {
            calculatedPeriod = (60 * 24 - start) + end;
        } else {
            calculatedPeriod = end - start;
        }
        return new SleepInfoW3(start, end, type - 1, calculatedPeriod);
    }

    public static int timeSleepToMinutes(int hour, int min) {
        return hour * 60 + min;
    }

    /**
     * Adds 24 hours only when the start hour is greater than the stop hour: 23:50 to 01:10 gives
     * (25 - 23) * 60 + 10 - 50 = 80. Within the same hour, an earlier stop minute gives a negative
     * count, so 10:50 to 10:10 is -40.
     */
    private static int sleepMinutesBetween(int startHour, int startMin, int stopHour, int stopMin) {
        if (startHour > stopHour) {
            stopHour = stopHour + 24;
        }
        return ((stopHour - startHour) * 60) + stopMin - startMin;
    }

    private static void addSleepInfo(
            SleepTimeInfoW3 sleepTimeInfo,
            int type,
            int startHour, int startMin,
            int endHour, int endMin,
            int period
    ) {
        SleepInfoW3 part = W5ProfileHelper.getPartOfSleep(type, startHour, startMin, endHour, endMin, period);
        // The list starts as Collections.emptyList(), which rejects add, so the first segment
        // replaces it with a mutable ArrayList and later segments append to that.
        if (sleepTimeInfo.getSleepInfoList().isEmpty()) {
            sleepTimeInfo.setSleepInfoList(new ArrayList<>(Collections.singleton(part)));
        } else {
            sleepTimeInfo.getSleepInfoList().add(part);
        }
    }

    public static String sleepDate(String formatPattern) {
        Date date = new Date(System.currentTimeMillis());
        // An empty pattern returns Date.toString() instead of a formatted value.
        return (TextUtils.isEmpty(formatPattern)) ? date.toString() : sleepDate(date, formatPattern);
    }

    public static String sleepDate(Date date, String formatPattern) {
        if (date == null && TextUtils.isEmpty(formatPattern)) {
            return null;
        }
        // Formats in the default locale and time zone; null comes back only when date is null and
        // the pattern is empty.
        SimpleDateFormat format = new SimpleDateFormat(formatPattern);
        return format.format(date);
    }

    /**
     * Packs minimum and maximum temperatures of all forecast days but the last,
     * three bytes per day, into at most 21 bytes.
     *
     * @param weatherList forecast days
     * @return the framed command
     */
    public static byte[] getKeyForSetupFeatureWeather(List<WeatherForecast> weatherList) {
        // Seven three-byte slots of zero, min and max. Days beyond seven are ignored and unfilled
        // slots stay zero, so the frame is always 5 + 21 = 26 bytes. Temperatures are cast to
        // byte, so -3 is sent as 0xFD, and an empty list skips the loop because size - 1 is -1.
        byte[] allDays = new byte[21];
        int count = 0;
        for (int i = 0; i < weatherList.size() - 1; i++) {
            if (count >= allDays.length) break;
            final int minTemp = weatherList.get(i).getMinTemperature();
            final int maxTemp = weatherList.get(i).getMaxTemperature();
            allDays[count++] = 0;
            allDays[count++] = (byte) minTemp;
            allDays[count++] = (byte) maxTemp;
        }
        return generateByteArray(0x42, allDays);
    }

    public static byte[] getKeyForSetupTodayWeather(WeatherForecast weather) {
        if (weather == null) return null;
        int currentTemperature = weather.getAverageTemperature();
        String currentWeather = "Lunar";
        String city = "City";
        if (TextUtils.isEmpty(city)) return null;
        byte[] weatherTextBytes = encodeWeatherText(currentWeather, "Festival");
        byte[] cityTextBytes = encodeCityName(city);
        // Content is two zero bytes, the average temperature as one byte, 8 bytes of weather text
        // and up to 8 bytes of city name, framed with type 0x43.
        byte[] content = new byte[cityTextBytes.length + weatherTextBytes.length + 3];
        content[0] = 0;
        content[1] = 0;
        content[2] = (byte) currentTemperature;
        System.arraycopy(weatherTextBytes, 0, content, 3, weatherTextBytes.length);
        System.arraycopy(cityTextBytes, 0, content, 3 + weatherTextBytes.length, cityTextBytes.length);
        return generateByteArray(0x43, content);
    }

    /**
     * Left-pads with spaces up to padding characters, so "Rain" with 6 becomes "  Rain"; text
     * already that long or longer is returned unchanged.
     */
    private static String padText(String text, int padding) {
        StringBuilder builder = new StringBuilder();
        int currentText = !TextUtils.isEmpty(text) ? text.length() : 0;
        int needToAdd = padding - currentText;
        for (int i = 0; i < needToAdd; i++) {
            builder.append(" ");
        }
        builder.append(text);
        return builder.toString();
    }

    /**
     * A non-empty festivals value replaces weatherText. Four characters in UTF-16BE without a
     * byte-order mark give exactly 8 bytes, and null is returned only if the charset lookup fails.
     */
    private static byte[] encodeWeatherText(String weatherText, String festivals) {
        if (!TextUtils.isEmpty(festivals)) {
            weatherText = festivals;
        }
        // at most 4 characters, left-padded with spaces
        if (!(TextUtils.isEmpty(weatherText)) && weatherText.length() > 4) {
            weatherText = weatherText.substring(0, 4);
        }
        weatherText = padText(weatherText, 4);
        try {
            return weatherText.getBytes("unicodebigunmarked");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] encodeCityName(String cityNo) {
        // The trailing 市 is removed before truncating to four characters, so a five-character name
        // ending in it keeps its other four; the result is up to 8 bytes in UTF-16BE.
        if (cityNo.endsWith("市")) {
            cityNo = cityNo.substring(0, cityNo.length() - 1);
        }
        if (cityNo.length() > 4) {
            cityNo = cityNo.substring(0, 4);
        }
        try {
            return cityNo.getBytes("unicodebigunmarked");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The frame holds three fixed bytes, then the total frame length including these five header
     * bytes, then the type, then the payload. Null or empty data gives a 5-byte frame, and a
     * 21-byte payload gives a length of 26. Only the low 8 bits of the length are kept.
     */
    public static byte[] generateByteArray(int dataType, byte[] data) {
        int length = data != null ? data.length : 0;
        byte[] combineData = new byte[length + 5];
        combineData[0] = (byte) 0xFE;
        combineData[1] = (byte) 0xEA;
        combineData[2] = (byte) 0x10;
        combineData[3] = (byte) combineData.length;
        combineData[4] = (byte) dataType;
        if (length > 0) {
            System.arraycopy(data, 0, combineData, 5, data.length);
        }
        return combineData;
    }

    /**
     * Same layout as generateByteArray, with commandNum as the type byte.
     */
    public static byte[] toByteTimeSet(int commandNum, byte[] timeBytes) {
        int length = timeBytes != null ? timeBytes.length : 0;
        byte[] combineData = new byte[length + 5];
        combineData[0] = (byte) 0xFE;
        combineData[1] = (byte) 0xEA;
        combineData[2] = (byte) 0x10;
        combineData[3] = (byte) combineData.length;
        combineData[4] = (byte) commandNum;
        if (length > 0) {
            System.arraycopy(timeBytes, 0, combineData, 5, timeBytes.length);
        }
        return combineData;
    }

    /**
     * Low 32 bits of timeSeconds, big-endian: 0x12345678 becomes 12 34 56 78, and higher bits are
     * dropped.
     */
    public static byte[] longToByteArray(long timeSeconds) {
        byte[] byteList = new byte[4];
        byteList[0] = (byte) ((timeSeconds >> 24) & 0xFF);
        byteList[1] = (byte) ((timeSeconds >> 16) & 0xFF);
        byteList[2] = (byte) ((timeSeconds >> 8) & 0xFF);
        byteList[3] = (byte) (timeSeconds & 0xFF);
        return byteList;
    }

    /**
     * Low 16 bits of val, big-endian: 300 becomes 0x01 0x2C. weatherEA produces the same bytes.
     */
    public static byte[] OneAlertToByte(int val) {
        byte[] result = new byte[2];
        result[0] = (byte) ((val >> 8) & 0xff);
        result[1] = (byte) (val & 0xff);
        return result;

    }

    public static byte[] weatherEA(int val) {
        byte[] org = new byte[2];
        org[0] = (byte) ((val >> 8) & 0xff);
        org[1] = (byte) (val & 0xff);
        return org;
    }

    /**
     * Maps a message type to the code the band expects; values of todayClose
     * below 161 only remap types 34 and 35.
     */
    public static int messageHBA(int value, int todayClose) {
        int statusData = value;
        // Here 34 becomes 2 and 35 becomes 3, and every other value passes through.
        if (todayClose < 161) {
            if (value == 34) {
                statusData = 2;
            } else if (value == 35) {
                statusData = 3;
            }
            return statusData;
        }
        // From 161 up, 34 and 35 become 4 and 5, 4 becomes 8, 5 becomes 2 and 8 becomes 10, while
        // 0 to 3, 6, 7, 9 and any unlisted value keep their own number.
        switch (value) {
            case 34:
                statusData = 4;
                break;
            case 35:
                statusData = 5;
                break;
            case 0:
                statusData = 0;
                break;
            case 1:
                statusData = 1;
                break;
            case 2:
            case 5:
                statusData = 2;
                break;
            case 3:
                statusData = 3;
                break;
            case 4:
                statusData = 8;
                break;
            case 6:
                statusData = 6;
                break;
            case 7:
                statusData = 7;
                break;
            case 8:
                statusData = 10;
                break;
            case 9:
                statusData = 9;
                break;
            default:
                break;
        }
        return statusData;
    }
}
