/*
 * Builds the byte payload for a notification push. The source package name picks a fixed type
 * prefix, and the message text, cut to a budget by getSubString, is appended as UTF-8. The result
 * is returned to the caller, and nothing is sent from here.
 */
package fastble.utils;

import java.io.UnsupportedEncodingException;

public class MessageHelperForR1 {

    private static String pendingText = "";
    private static String logTag = "MessageHelperForR1";
    /**
     * These package-name keys are matched by the switch in sendNotifyPush, and a package not
     * listed gives no payload.
     */
    public static final String MMS = "app.mms";
    public static final String WX = "com.tencent.mm";
    public static final String QQ = "com.tencent.mobileqq";
    public static final String FACEBOOK = "com.facebook.katana";
    public static final String TWITTER = "com.twitter.android";
    public static final String WATSAPP = "com.whatsapp";
    public static final String INSTAGRAM = "com.instagram.android";
    public static final String SKYPE = "com.skype.raider";
    public static final String LINE = "jp.naver.line.android";
    public static final String KAKAOTALK = "com.kakao.talk";
    /**
     * Unlike the other keys, this one selects a two-byte prefix whose value depends on t_call.
     */
    public static final String CALL = "com.android.incallui_deldel";

    /**
     * Returns the prefix followed by the text bytes, or null in three cases: the package is
     * unknown, CALL comes with a t_call other than 0, 1 or 2, or the text is null or empty.
     * appPkgName must not be null, because a switch on a null String throws NullPointerException.
     * Example: MMS with text "hi" gives {0x01, 0x00, 0x00, 'h', 'i'}, five bytes.
     */
    public static byte[] sendNotifyPush(String appPkgName, String text, int t_call) {
        byte[] notifyTypeByte = null;
        switch (appPkgName) {
            case MMS:
                notifyTypeByte = new byte[]{0x01, 0x00, 0x00};
                break;
            case QQ:
                notifyTypeByte = new byte[]{0x02, 0x00, 0x00};
                break;
            case WX:
                notifyTypeByte = new byte[]{0x03, 0x00, 0x00};
                break;
            case FACEBOOK:
                notifyTypeByte = new byte[]{0x04, 0x00, 0x00};
                break;
            case TWITTER:
                notifyTypeByte = new byte[]{0x05, 0x00, 0x00};
                break;
            case SKYPE:
                notifyTypeByte = new byte[]{0x06, 0x00, 0x00};
                break;
            case LINE:
                notifyTypeByte = new byte[]{0x07, 0x00, 0x00};
                break;
            case WATSAPP:
                notifyTypeByte = new byte[]{0x08, 0x00, 0x00};
                break;
            case KAKAOTALK:
                notifyTypeByte = new byte[]{0x09, 0x00, 0x00};
                break;
            case INSTAGRAM:
                notifyTypeByte = new byte[]{0x10, 0x00, 0x00};
                break;
            case CALL:
                // Any other t_call value leaves the prefix null, so the method returns null.
                if (t_call == 1) {
                    notifyTypeByte = new byte[]{0x01, 0x00};
                } else if (t_call == 2) {
                    notifyTypeByte = new byte[]{0x02, 0x00};
                } else if (t_call == 0) {
                    notifyTypeByte = new byte[]{0x00, 0x00};
                }
                break;

        }
        // The text part is the UTF-8 encoding of the truncated string. It can run past 300 bytes,
        // since getSubString counts each multi-byte character as only two.
        if (notifyTypeByte != null && notifyTypeByte.length > 0  && !"".equals(text) && (text != null)) {
            String notifyText = getSubString(text, 300);
            byte[] notifyTextBytes = null;
            try {
                notifyTextBytes = notifyText.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The prefix is copied first and the text after it, so the prefix fills the first two
            // or three bytes.
            byte[] sendBytes = new byte[notifyTypeByte.length + notifyTextBytes.length];
            System.arraycopy(notifyTypeByte, 0, sendBytes, 0, notifyTypeByte.length);
            System.arraycopy(notifyTextBytes, 0, sendBytes, notifyTypeByte.length, notifyTextBytes.length);
            return sendBytes;
        }
        return null;
    }

    /**
     * Keeps leading characters while a budget of count lasts. A character whose default-charset
     * encoding is one byte costs 1 and any longer one costs 2. The first character that would take
     * the budget below zero is dropped, along with everything after it. Example with count 3 and
     * "ab" plus a multi-byte character: a leaves 2, b leaves 1, the third would leave -1, so "ab"
     * is returned. A count of zero or less returns an empty string, and orignal must not be null.
     */
    public static String getSubString(String orignal, int count) {
        char[] ori = orignal.toCharArray();
        StringBuilder sb = new StringBuilder(count);
        String tmp = "";
        for (int i = 0; i < ori.length && count > 0; i++) {
            tmp = String.valueOf(ori[i]);
            if (tmp.getBytes().length > 1) {
                count -= 2;
                if (count < 0) {
                    break;
                }
            } else {
                count -= 1;
            }
            sb.append(tmp);
        }
        return sb.toString();
    }

}
