/*
 * Holds a band's mac, version codes and four raw capability bytes from its device-info reply, and
 * decodes the bytes on request into readable flags. Setters store raw values, except that
 * setBandVersionCode also sets the protocol version, so that value follows whichever of
 * setBandVersionCode and setProtocolVersionCode ran last. Each analyzeByte method builds a fresh
 * inner model from the field's current value. The model keeps only its decoded result, so later
 * setter calls leave models already built unchanged. Unset byte fields are 0, not -1, so analyzing
 * before setting decodes 0 rather than skipping.
 */
package fastble.model;

import java.io.Serializable;

/**
 * 设备信息事件
 */
public class DeviceInfoEvent implements Serializable {


    /**
     * mac地址
     */
    private String mac;

    /**
     * 固件OTA升级包版本号
     */
    private float otaVersionCode;
    /**
     * 手环版本号
     */
    private int bandVersionCode;

    /**
     * 设备使用的协议版本号
     */
    private int protocolVersionCode;

    /**
     * 设备信息的第15字节，按位表示功能选项
     */
    private int byte15;

    /**
     * 设备信息的第16字节,表示设备支持的测量功能
     */
    private int byte16;

    /**
     * 设备信息的第17字节,按位表示设备页面选项
     */
    private int byte17;

    /**
     * 设备信息的第18字节,表示设备屏幕信息
     */
    private int byte18;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * A float, unlike the int band and protocol codes; 0 until set.
     */
    public float getOtaVersionCode() {
        return otaVersionCode;
    }

    public void setOtaVersionCode(float otaVersionCode) {
        this.otaVersionCode = otaVersionCode;
    }

    /**
     * 0 until setBandVersionCode runs; the protocol version is derived from it there.
     */
    public int getBandVersionCode() {
        return bandVersionCode;
    }

    /**
     * Besides storing the code, this overwrites protocolVersionCode: 30 to 99 and 200 upward give
     * 2, so 45 or 210 give 2, while 29, 100, 150 or any negative value give 1.
     */
    public void setBandVersionCode(int bandVersionCode) {
        this.bandVersionCode = bandVersionCode;
        // 大于29并且小于100或者大于等于200 设置为新协议
        if ((bandVersionCode > 29 && bandVersionCode < 100) || bandVersionCode > 199) {
            setProtocolVersionCode(2);
        } else {
            //其它都是用旧协议
            setProtocolVersionCode(1);
        }

    }

    /**
     * 0 until setBandVersionCode or setProtocolVersionCode runs; afterwards 1 or 2 when derived,
     * or any value passed to the setter.
     */
    public int getProtocolVersionCode() {
        return protocolVersionCode;
    }

    /**
     * Stores the value unchecked and replaces any value setBandVersionCode derived; a later
     * setBandVersionCode call replaces it in turn.
     */
    public void setProtocolVersionCode(int protocolVersionCode) {
        this.protocolVersionCode = protocolVersionCode;
    }

    public int getByte15() {
        return byte15;
    }

    /**
     * Raw value; Byte15Model reads bits 0 to 7 only and treats -1 as not supplied.
     */
    public void setByte15(int byte15) {
        this.byte15 = byte15;
    }

    public int getByte16() {
        return byte16;
    }

    /**
     * Raw value that Byte16Model matches as a whole code, not bit by bit.
     */
    public void setByte16(int byte16) {
        this.byte16 = byte16;
    }

    public int getByte17() {
        return byte17;
    }

    /**
     * Raw value; Byte17Model reads bits 0 to 7 only and treats -1 as not supplied.
     */
    public void setByte17(int byte17) {
        this.byte17 = byte17;
    }

    public int getByte18() {
        return byte18;
    }

    /**
     * Raw value that Byte18Model matches as a whole screen code.
     */
    public void setByte18(int byte18) {
        this.byte18 = byte18;
    }

    /**
     * Builds a new model on each call, decoded from byte15 as it is now.
     */
    public Byte15Model analyzeByte15() {
        return new Byte15Model(this.byte15);
    }

    /**
     * Builds a new model on each call; with byte16 still 0 it falls to the default case and
     * reports blood pressure and blood oxygen.
     */
    public Byte16Model analyzeByte16() {
        return new Byte16Model(this.byte16);
    }

    /**
     * Builds a new model on each call, decoded from byte17 as it is now.
     */
    public Byte17Model analyzeByte17() {
        return new Byte17Model(this.byte17);
    }

    /**
     * Builds a new model on each call; with byte18 still 0 it reports no screen.
     */
    public Byte18Model analyzeByte18() {
        return new Byte18Model(this.byte18);
    }


    /**
     * Bit decoder for byte15, bit 0 lowest. Bits 0 to 3 use inverted logic, where a clear bit
     * means the option is on; bits 4, 6 and 7 are on when set; bit 5 gives nordic 1 when set and 0
     * when clear. It is a non-static inner class, so it is created through a DeviceInfoEvent
     * instance, as analyzeByte15 does.
     */
    public class Byte15Model {

        /**
         * 是否支持自定义步长
         */
        private boolean canSetStepLength = false;

        /**
         * 是否支持自定义睡眠时间
         */
        private boolean canSetSleepTime = false;

        /**
         * 是否支持12小时时间制式
         */
        private boolean canSet12Hours = false;

        /**
         * 是否支持微信运动
         */
        private boolean isOpenWechatSport = false;

        /**
         * 是否支持心率预警
         */
        private boolean hasHeartWarn = false;

        /**
         * 是否是nordic平台
         * 1.是nordic
         */
        private int nordic = 1;

        /**
         * 是否需要发送手机序列号
         */
        private boolean needPhoneSerialNumber = false;


        /**
         * 是否支持经期管理
         */
        private boolean menstruationSwitch = false;

        public Byte15Model(int byte15) {
            // -1 means the byte was not supplied: every flag stays false and nordic keeps its
            // default 1. A decoded 0 differs, because bits 0 to 3 being clear make four flags true
            // and set nordic to 0.
            if (byte15 == -1) {
                return;
            }
            // Example: byte15 = 0x35, binary 0011 0101. Bits 0 and 2 are set, so canSetStepLength
            // and canSet12Hours are false while canSetSleepTime and isOpenWechatSport are true.
            // Bits 4 and 5 are set, giving hasHeartWarn true and nordic 1. Bits 6 and 7 are clear,
            // so the last two flags are false.
            setCanSetStepLength(((byte15 >> 0) & 0x01) == 0);
            setCanSetSleepTime(((byte15 >> 1) & 0x01) == 0);
            setCanSet12Hours(((byte15 >> 2) & 0x01) == 0);
            setOpenWechatSport(((byte15 >> 3) & 0x01) == 0);
            // From bit 4 on, a set bit means true.
            setHasHeartWarn(((byte15 >> 4) & 0x01) == 1);
            // The field default 1 survives only when decoding is skipped for -1.
            if (((byte15 >> 5) & 0x01) == 0) {
                setNordic(0);
            } else {
                setNordic(1);
            }
            setNeedPhoneSerialNumber(((byte15 >> 6) & 0x01) == 1);
            setMenstruationSwitch(((byte15 >> 7) & 0x01) == 1);
        }

        /**
         * True when bit 0 of byte15 is clear.
         */
        public boolean isCanSetStepLength() {
            return canSetStepLength;
        }

        public void setCanSetStepLength(boolean canSetStepLength) {
            this.canSetStepLength = canSetStepLength;
        }

        /**
         * True when bit 1 is clear.
         */
        public boolean isCanSetSleepTime() {
            return canSetSleepTime;
        }

        public void setCanSetSleepTime(boolean canSetSleepTime) {
            this.canSetSleepTime = canSetSleepTime;
        }

        /**
         * True when bit 2 is clear.
         */
        public boolean isCanSet12Hours() {
            return canSet12Hours;
        }

        public void setCanSet12Hours(boolean canSet12Hours) {
            this.canSet12Hours = canSet12Hours;
        }

        /**
         * True when bit 3 is clear.
         */
        public boolean isOpenWechatSport() {
            return isOpenWechatSport;
        }

        public void setOpenWechatSport(boolean openWechatSport) {
            isOpenWechatSport = openWechatSport;
        }

        /**
         * True when bit 4 is set.
         */
        public boolean isHasHeartWarn() {
            return hasHeartWarn;
        }

        public void setHasHeartWarn(boolean hasHeartWarn) {
            this.hasHeartWarn = hasHeartWarn;
        }

        /**
         * 1 when bit 5 is set or decoding was skipped, 0 when bit 5 is clear.
         */
        public int getNordic() {
            return nordic;
        }

        /**
         * Takes any int; the constructor writes only 0 or 1.
         */
        public void setNordic(int nordic) {
            this.nordic = nordic;
        }

        /**
         * True when bit 6 is set.
         */
        public boolean isNeedPhoneSerialNumber() {
            return needPhoneSerialNumber;
        }

        public void setNeedPhoneSerialNumber(boolean needPhoneSerialNumber) {
            this.needPhoneSerialNumber = needPhoneSerialNumber;
        }

        /**
         * True when bit 7 is set.
         */
        public boolean isMenstruationSwitch() {
            return menstruationSwitch;
        }

        public void setMenstruationSwitch(boolean menstruationSwitch) {
            this.menstruationSwitch = menstruationSwitch;
        }

    }


    /**
     * Capability decoder that matches byte16 as one whole code against a fixed table rather than
     * testing bits. Each known code switches on its own set of measurement flags, and -1 has no
     * special case.
     */
    public class Byte16Model {

        /**
         * 是否支持连续多天心率测量
         */
        private boolean hasContinuousHeartRate = false;

        /**
         * 是否支持血压测量
         */
        boolean hasBloodPressure = false;

        /**
         * 是否支持血氧测量
         */
        boolean hasBloodOxygen = false;

        /**
         * 是否支持心电测量
         */
        boolean hasECG = false;

        public Byte16Model(int byte16) {
            // Labels mix notations: 0x0a is 10, 0x0c is 12, 0x10 is 16 and 0x30 is 48, so the
            // listed codes are 10 to 16 and 48. For example, 13 gives continuous heart rate and
            // blood pressure, 14 adds blood oxygen, and 12 gives ECG only.
            switch (byte16) {
                case 11:
                    hasContinuousHeartRate = true;
                    break;
                case 0x0a:
                    hasBloodPressure = true;
                    break;
                case 13:
                    hasContinuousHeartRate = true;
                    hasBloodPressure = true;
                    break;
                case 0x10:
                    hasBloodOxygen = true;
                    break;
                case 15:
                    hasContinuousHeartRate = true;
                    hasBloodOxygen = true;
                    break;
                case 14:
                    hasContinuousHeartRate = true;
                    hasBloodPressure = true;
                    hasBloodOxygen = true;
                    break;
                case 0x0c:
                    hasECG = true;
                    break;
                // 48 is the one listed code that leaves every flag false.
                case 0x30:
                    break;
                // Any unlisted value, including 0 and -1, reports blood pressure and blood oxygen
                // but not continuous heart rate or ECG.
                default:
                    hasBloodPressure = true;
                    hasBloodOxygen = true;
                    break;

            }

        }

        /**
         * 是否支持连续多天心率测量
         */
        public boolean isHasContinuousHeartRate() {
            return hasContinuousHeartRate;
        }

        public void setHasContinuousHeartRate(boolean hasContinuousHeartRate) {
            this.hasContinuousHeartRate = hasContinuousHeartRate;
        }

        /**
         * 是否支持血压测量
         */
        public boolean isHasBloodPressure() {
            return hasBloodPressure;
        }

        public void setHasBloodPressure(boolean hasBloodPressure) {
            this.hasBloodPressure = hasBloodPressure;
        }

        /**
         * 是否支持血氧测量
         */
        public boolean isHasBloodOxygen() {
            return hasBloodOxygen;
        }

        public void setHasBloodOxygen(boolean hasBloodOxygen) {
            this.hasBloodOxygen = hasBloodOxygen;
        }

        /**
         * 是否支持心电测量
         */
        public boolean isHasECG() {
            return hasECG;
        }

        public void setHasECG(boolean hasECG) {
            this.hasECG = hasECG;
        }
    }

    /**
     * Bit decoder for byte17 with direct logic: a set bit means its flag is true, in field order
     * from hasPagesManager at bit 0 to hasConverse at bit 7.
     */
    public class Byte17Model {

        /**
         * 是否支持页面管理
         */
        private boolean hasPagesManager = false;

        /**
         * 是否支持IG消息提醒
         */
        private boolean hasInstagram = false;

        /**
         * 是否支持久坐提醒
         */
        private boolean hasJiuzuotixing = false;


        /**
         * 是否是心率省电模式
         */
        private boolean heartRateSaveBattery = false;

        /**
         * 是否是红外心率
         */
        private boolean heartRateHongwai = false;

        /**
         * 是否支持更多消息
         */
        private boolean moreMessage = false;

        /**
         * 是否支持天气
         */
        private boolean hasWeather = false;

        /**
         * 是否支持会话模式
         */
        private boolean hasConverse = false;

        public Byte17Model(int byte17) {
            // -1 means not supplied and leaves all eight flags false, the same result as decoding
            // 0.
            if (byte17 == -1) {
                return;
            }
            // Example: byte17 = 0x45, binary 0100 0101. Bits 0, 2 and 6 are set, so
            // hasPagesManager, hasJiuzuotixing and hasWeather are true and the other five are
            // false. Bits above 7 are ignored.
            setHasPagesManager(((byte17 >> 0) & 0x01) == 1);
            setHasInstagram(((byte17 >> 1) & 0x01) == 1);
            setHasJiuzuotixing(((byte17 >> 2) & 0x01) == 1);
            setHeartRateSaveBattery(((byte17 >> 3) & 0x01) == 1);
            setHeartRateHongwai(((byte17 >> 4) & 0x01) == 1);
            setMoreMessage(((byte17 >> 5) & 0x01) == 1);
            setHasWeather(((byte17 >> 6) & 0x01) == 1);
            setHasConverse(((byte17 >> 7) & 0x01) == 1);
        }

        public boolean isHasPagesManager() {
            return hasPagesManager;
        }

        public void setHasPagesManager(boolean hasPagesManager) {
            this.hasPagesManager = hasPagesManager;
        }

        public boolean isHasInstagram() {
            return hasInstagram;
        }

        public void setHasInstagram(boolean hasInstagram) {
            this.hasInstagram = hasInstagram;
        }

        public boolean isHasJiuzuotixing() {
            return hasJiuzuotixing;
        }

        public void setHasJiuzuotixing(boolean hasJiuzuotixing) {
            this.hasJiuzuotixing = hasJiuzuotixing;
        }


        public boolean isHeartRateSaveBattery() {
            return heartRateSaveBattery;
        }

        public void setHeartRateSaveBattery(boolean heartRateSaveBattery) {
            this.heartRateSaveBattery = heartRateSaveBattery;
        }

        public boolean isHeartRateHongwai() {
            return heartRateHongwai;
        }

        public void setHeartRateHongwai(boolean heartRateHongwai) {
            this.heartRateHongwai = heartRateHongwai;
        }

        public boolean isMoreMessage() {
            return moreMessage;
        }

        public void setMoreMessage(boolean moreMessage) {
            this.moreMessage = moreMessage;
        }

        public boolean isHasWeather() {
            return hasWeather;
        }

        public void setHasWeather(boolean hasWeather) {
            this.hasWeather = hasWeather;
        }

        public boolean isHasConverse() {
            return hasConverse;
        }

        public void setHasConverse(boolean hasConverse) {
            this.hasConverse = hasConverse;
        }
    }

    /**
     * 设备屏幕信息
     */
    public class Byte18Model {

        /**
         * 是否支持屏保
         */
        private boolean hasScreensaver = false;

        /**
         * 是否支持切换屏保
         */
        private boolean hasSwitchScreensaver = false;

        /**
         * 设备屏幕尺寸
         */
        private float size = 0;

        /**
         * 设备屏幕分辨率 宽 * 高
         */
        private int[] resolution = {0, 0};

        /**
         * 设备屏幕类型
         */
        private int screenType = -1;

        /**
         * Looks byte18 up as a whole screen code. Codes 1 to 14 come in pairs that share size,
         * resolution and screenType, and all of them set hasScreensaver true. The odd code of a
         * pair leaves hasSwitchScreensaver false and the even one sets it true. For example, 3 and
         * 4 both give size 0.96, 80 by 160 and type 2, differing only in switching.
         */
        public Byte18Model(int byte18) {
            switch (byte18) {
                case 1:
                    setHasScreensaver(true);
                    setHasSwitchScreensaver(false);
                    setSize(1.30f);
                    setResolution(new int[]{240, 240});
                    setScreenType(1);
                    break;
                case 2:
                    setHasScreensaver(true);
                    setHasSwitchScreensaver(true);
                    setSize(1.30f);
                    setResolution(new int[]{240, 240});
                    setScreenType(1);
                    break;
                case 3:
                    setHasScreensaver(true);
                    setHasSwitchScreensaver(false);
                    setSize(0.96f);
                    setResolution(new int[]{80, 160});
                    setScreenType(2);
                    break;
                case 4:
                    setHasScreensaver(true);
                    setHasSwitchScreensaver(true);
                    setSize(0.96f);
                    setResolution(new int[]{80, 160});
                    setScreenType(2);
                    break;
                case 5:
                    setHasScreensaver(true);
                    setHasSwitchScreensaver(false);

                    setSize(1.14f);
                    setResolution(new int[]{135, 240});
                    setScreenType(2);
                    break;
                case 6:
                    setHasScreensaver(true);
                    setHasSwitchScreensaver(true);
                    setSize(1.14f);
                    setResolution(new int[]{135, 240});
                    setScreenType(2);
                    break;
                case 7:
                    setHasScreensaver(true);
                    setHasSwitchScreensaver(false);

                    setSize(1.28f);
                    setResolution(new int[]{240, 240});
                    setScreenType(0);
                    break;
                case 8:
                    setHasScreensaver(true);
                    setHasSwitchScreensaver(true);
                    setSize(1.28f);
                    setResolution(new int[]{240, 240});
                    setScreenType(0);
                    break;
                case 9:
                    setHasScreensaver(true);
                    setHasSwitchScreensaver(false);

                    setSize(1.57f);
                    setResolution(new int[]{240, 288});
                    setScreenType(2);
                    break;
                case 10:
                    setHasScreensaver(true);
                    setHasSwitchScreensaver(true);
                    setSize(1.57f);
                    setResolution(new int[]{240, 288});
                    setScreenType(2);
                    break;
                case 11:
                    setHasScreensaver(true);
                    setHasSwitchScreensaver(false);

                    setSize(1.72f);
                    setResolution(new int[]{240, 283});
                    setScreenType(2);
                    break;
                case 12:
                    setHasScreensaver(true);
                    setHasSwitchScreensaver(true);
                    setSize(1.72f);
                    setResolution(new int[]{240, 283});
                    setScreenType(2);
                    break;
                case 13:
                    setHasScreensaver(true);
                    setHasSwitchScreensaver(false);
                    setSize(1.3f);
                    setResolution(new int[]{360, 360});
                    setScreenType(0);
                    break;
                case 14:
                    setHasScreensaver(true);
                    setHasSwitchScreensaver(true);
                    setSize(1.3f);
                    setResolution(new int[]{360, 360});
                    setScreenType(0);
                    break;
                // Code 0 writes the no-screen values explicitly; they equal the field defaults.
                case 0:
                    setHasScreensaver(false);
                    setHasSwitchScreensaver(false);
                    setSize(0);
                    setResolution(new int[]{0, 0});
                    setScreenType(-1);
                    break;
                // 255 and any other unlisted code write nothing, so the no-screen defaults remain,
                // as for code 0.
                case 255:
                    break;
                default:
                    break;

            }

        }

        public boolean isHasScreensaver() {
            return hasScreensaver;
        }

        public void setHasScreensaver(boolean hasScreensaver) {
            this.hasScreensaver = hasScreensaver;
        }

        public boolean isHasSwitchScreensaver() {
            return hasSwitchScreensaver;
        }

        public void setHasSwitchScreensaver(boolean hasSwitchScreensaver) {
            this.hasSwitchScreensaver = hasSwitchScreensaver;
        }

        /**
         * Size from the code table; 0 for code 0 and unlisted codes.
         */
        public float getSize() {
            return size;
        }

        public void setSize(float size) {
            this.size = size;
        }

        /**
         * Returns the model's own two-element array, width then height, not a copy; {0, 0} when no
         * screen is described.
         */
        public int[] getResolution() {
            return resolution;
        }

        /**
         * Stores the array reference as given; the constructor passes width then height.
         */
        public void setResolution(int[] resolution) {
            this.resolution = resolution;
        }

        /**
         * 1, 2 or 0 for codes 1 to 14; -1 for code 0 and unlisted codes.
         */
        public int getScreenType() {
            return screenType;
        }

        public void setScreenType(int screenType) {
            this.screenType = screenType;
        }
    }
}
