/*
 * Static helpers for one band protocol that decode dates and 16-bit step counts from received byte
 * arrays and build fixed 19-byte outgoing frames for weather and user settings. Multi-byte numbers
 * are read and written big-endian throughout. The weather frame uses getWeatherIconCode for the
 * icon byte, toSignMagnitude for three signed values, and hexStringToBytes with GBUtils for the
 * GB2312 title bytes, and charToByte does the per-digit parsing behind hexStringToBytes.
 */
package fastble.sdkprofiles;

import android.text.TextUtils;

import fastble.utils.GBUtils;

import java.io.UnsupportedEncodingException;

public class R2ProfileHelper {
    /**
     * Reads four bytes from start: a big-endian year in the first two, then month and day, and
     * zero-pads month and day to two digits while printing the year as is. Example: 0x07 0xE8 0x03
     * 0x05 gives 2024, "03" and "05", so the result is "20240305". The array needs at least start
     * + 4 bytes.
     */
    public static String getData(byte[] data, int start) {
        int day = data[start + 3] & 0xFF;
        int month = data[start + 2] & 0xFF;
        // The & 0xFF00 and & 0xFF masks undo byte sign extension, so a high byte of 0x80 or more
        // still gives a positive year.
        int year = ((data[start] << 8) & 0xFF00) | (data[start + 1] & 0xFF);
        String monthText = String.valueOf(month);
        String dayText = String.valueOf(day);
        if (month < 10) monthText = "0" + month;
        if (day < 10) dayText = "0" + day;
        return year + monthText + dayText;
    }

    /**
     * Unsigned 16-bit big-endian value from bytes 6 and 7, so the range is 0 to 65535; 0x01 0x2C
     * gives 300. getSteps and getRunSteps decode the same way at offsets 16-17 and 11-12.
     */
    public static int getAllSteps(byte[] bytes) {
        return ((bytes[6] << 8) & 0xFF00) | (bytes[7] & 0xFF);
    }

    public static int getSteps(byte[] bytes) {
        return ((bytes[16] << 8) & 0xFF00) | (bytes[17] & 0xFF);
    }

    public static int getRunSteps(byte[] bytes) {
        return ((bytes[11] << 8) & 0xFF00) | (bytes[12] & 0xFF);
    }

    /**
     * Builds a 19-byte frame with two fixed lead bytes, the icon code at 2, a zero at 3, the
     * sign-magnitude forms of alarmAt, bpm and hr at 4 to 6, temperature and degF as big-endian
     * 16-bit values at 7-8 and 9-10, and up to 8 title bytes from 11 on. Bytes that are not
     * written stay zero, so an empty weatherText leaves 11 to 18 at zero.
     */
    public static byte[] syncSevenDayWeatherToBle(String weatherText, String weatherToday, int alarmAt, int bpm, int hr, int temperature, int degF) {
        byte[] uniTitleByte = null;
        int iconIntFromWeatherToday = getWeatherIconCode(weatherToday);

        // Each result keeps only its low byte when stored, so -5 goes out as 0x85.
        int firstTodayTemperature = toSignMagnitude(alarmAt);
        int secondTodayTemperature = toSignMagnitude(bpm);
        int thirdTodayTemperature = toSignMagnitude(hr);
        byte[] sendData = new byte[19];
        sendData[0] = (byte) 0xCB;
        sendData[1] = (byte) 0x01;
        sendData[2] = (byte) (0xFF & iconIntFromWeatherToday);
        sendData[3] = (byte) 0;
        sendData[4] = (byte) (0xFF & firstTodayTemperature);
        sendData[5] = (byte) (0xFF & secondTodayTemperature);
        sendData[6] = (byte) (0xFF & thirdTodayTemperature);
        // Only the low 16 bits are sent, so 300 is written as 0x01 0x2C.
        sendData[7] = (byte) ((temperature & 0xFF00) >> 8);
        sendData[8] = (byte) (temperature & 0xFF);
        sendData[9] = (byte) ((degF & 0xFF00) >> 8);
        sendData[10] = (byte) (degF & 0xFF);
        if (!TextUtils.isEmpty(weatherText)) {
            try {
                uniTitleByte = weatherText.getBytes("GB2312");
                if (uniTitleByte == null) {
                    return sendData;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return sendData;
            }
            // hexStringToBytes puts its two fixed bytes ahead of the parsed text bytes, so the
            // copy below starts with those two and leaves room for 6 text bytes. Example: a 4-byte
            // GB2312 title gives a 6-byte array that fills indexes 11 to 16 and leaves 17 and 18
            // at zero.
            byte[] useTitle = hexStringToBytes(GBUtils.bytes2HexString(uniTitleByte), 1);
            if (useTitle != null && useTitle.length > 0) {
                // at most 8 title bytes fit after the 11 header bytes
                if (useTitle.length > 8) {
                    for (int i = 0; i < 8; i++) {
                        sendData[11 + i] = useTitle[i];
                    }
                } else {
                    for (int i = 0; i < useTitle.length; i++) {
                        sendData[11 + i] = useTitle[i];
                    }
                }
            }
        }
        return sendData;

    }

    /**
     * Maps a weather code string to the band's weather icon value; 1 when nothing matches.
     *
     * @param weatherToday weather code text
     * @return the matching value of the weather icon
     */
    public static int getWeatherIconCode(String weatherToday) {
        int iconIntFromWeatherToday = 1;
        if (weatherToday == null || weatherToday.length() <= 0) {
            return 1;
        }
        // Branches are tried in order and the first substring hit wins. That means a text holding
        // several codes gets the earliest group's value, "1001" matches "100" and gives 1, "104"
        // gives 3, and "999" falls through to 1.
        if (weatherToday.contains("100")) {
            iconIntFromWeatherToday = 1;
        } else if (weatherToday.contains("101")
                || weatherToday.contains("102")
                || weatherToday.contains("103")) {
            iconIntFromWeatherToday = 2;
        } else if (weatherToday.contains("104")) {
            iconIntFromWeatherToday = 3;
        } else if (weatherToday.contains("300")
                || weatherToday.contains("301")) {
            iconIntFromWeatherToday = 4;
        } else if (weatherToday.contains("302")
                || weatherToday.contains("303")
                || weatherToday.contains("304")) {
            iconIntFromWeatherToday = 5;
        } else if (weatherToday.contains("404")
                || weatherToday.contains("405")
                || weatherToday.contains("406")) {
            iconIntFromWeatherToday = 6;
        } else if (weatherToday.contains("305")
                || weatherToday.contains("309")) {
            iconIntFromWeatherToday = 7;
        } else if (weatherToday.contains("306")
                || weatherToday.contains("307")
                || weatherToday.contains("308")
                || weatherToday.contains("310")
                || weatherToday.contains("311")
                || weatherToday.contains("312")
                || weatherToday.contains("313")) {
            iconIntFromWeatherToday = 8;
        } else if (weatherToday.contains("400")
                || weatherToday.contains("401")
                || weatherToday.contains("402")
                || weatherToday.contains("403")
                || weatherToday.contains("407")) {
            iconIntFromWeatherToday = 9;
        } else if (weatherToday.contains("503")
                || weatherToday.contains("504")
                || weatherToday.contains("507")
                || weatherToday.contains("508")) {
            iconIntFromWeatherToday = 10;
        } else if (weatherToday.contains("500")
                || weatherToday.contains("501")
                || weatherToday.contains("502")) {
            iconIntFromWeatherToday = 11;
        } else if (weatherToday.contains("200")
                || weatherToday.contains("201")
                || weatherToday.contains("202")
                || weatherToday.contains("203")
                || weatherToday.contains("204")
                || weatherToday.contains("205")
                || weatherToday.contains("206")
                || weatherToday.contains("207")
                || weatherToday.contains("208")
                || weatherToday.contains("209")
                || weatherToday.contains("210")
                || weatherToday.contains("211")
                || weatherToday.contains("212")
                || weatherToday.contains("213")) {
            iconIntFromWeatherToday = 12;
        }
        return iconIntFromWeatherToday;
    }

    /**
     * A negative number is encoded as sign and magnitude.
     *
     * @param value temperature
     * @return sign magnitude
     */
    public static int toSignMagnitude(int value) {
        // Example: -12 becomes 12 | 0x80 = 140 (0x8C). Zero and positive values come back
        // unchanged, so the top bit marks the sign only while the magnitude stays below 128.
        if (value < 0) {
            return Math.abs(value) | 0x80;
        } else {
            return value;
        }
    }


    /**
     * Returns null for null or empty input. Otherwise it returns an array of length/2 + 2 with
     * 0xC1 at index 0, the pdu value at index 1 for pdu 1 to 3 (any other pdu leaves it 0), and
     * one byte per hex pair after that. With an odd length the last digit is dropped. Example:
     * "4a6f" with pdu 2 gives C1 02 4A 6F, since uppercasing lets lowercase digits match.
     */
    public static byte[] hexStringToBytes(String hexString, int pdu) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] b = new byte[length + 2];
        b[0] = (byte) 0xC1;
        switch (pdu) {
            case 1:
                b[1] = (byte) 0x01;
                break;
            case 2:
                b[1] = (byte) 0x02;
                break;
            case 3:
                b[1] = (byte) 0x03;
                break;
        }

        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            b[i + 2] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return b;
    }

    /**
     * Returns the digit's index in the uppercase hex alphabet, 0 to 15, and -1 for any character
     * outside it.
     */
    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    public static byte[] sendStepLenAndWeightToBLE(int height, int weight, int offScreenTime, int stepTask,
                                                   boolean isRraisHandbrightScreenSwitchOpen, boolean isHighestRateOpen, int highestRate, boolean isMale,
                                                   int age, boolean bandLostOpen, boolean isLowestRateOpen, int lowestRate, int celsiusFahrenheitValue,
                                                   boolean isChinese) {
        // Fills a 19-byte settings frame: a fixed lead byte, zero at 1, the height low byte at 2,
        // weight big-endian at 3-4, offScreenTime at 5, stepTask as a 32-bit big-endian value at 6
        // to 9, then the switch, rate, age, sex and unit bytes, with indexes 12, 15, 16 and 18
        // left at zero. Example: stepTask 10000 (0x2710) is written as 00 00 27 10.
        byte[] sendData = new byte[19];
        sendData[0] = (byte) 0xA9;

        sendData[1] = (byte) 0x00;
        sendData[2] = (byte) (0xFF & height);

        sendData[4] = (byte) (0xFF & weight);
        sendData[3] = (byte) ((weight & 0xFF00) >> 8);
        sendData[5] = (byte) (0xFF & offScreenTime);
        sendData[9] = (byte) (0xFF & stepTask);
        sendData[8] = (byte) ((stepTask & 0xFF00) >> 8);
        sendData[7] = (byte) ((stepTask & 0xFF0000) >> 16);
        sendData[6] = (byte) ((stepTask & 0xFF000000) >> 24);
        if (isRraisHandbrightScreenSwitchOpen) {
            sendData[10] = (byte) 0x01;
        } else {
            sendData[10] = (byte) 0x00;
        }
        // When the high-rate switch is off, 0xFE takes the place of a rate.
        if (isHighestRateOpen) {
            sendData[11] = (byte) highestRate;
        } else {
            sendData[11] = (byte) 0xFE;
        }
        sendData[12] = (byte) 0;
        sendData[13] = (byte) (0xFF & age);
        if (isMale) {
            sendData[14] = (byte) 0x01;
        } else {
            sendData[14] = (byte) 0x02;
        }
        // Only 0 and 1 are mapped, to 1 and 2; any other value leaves byte 17 at zero.
        if (celsiusFahrenheitValue == 0) {
            sendData[17] = (byte) 0x01;
        } else if (celsiusFahrenheitValue == 1) {
            sendData[17] = (byte) 0x02;
        }
        return sendData;
    }

}
