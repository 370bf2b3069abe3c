/*
 * Holds a device's mac and two raw bytes from its other-info reply, and decodes them on request
 * into capability flags and a measurement type. Both bytes start at -1, meaning not received,
 * which the models turn into nothing supported and type -1.
 */
package fastble.model;

/**
 * 设备信息事件 其它事件
 */
public class DeviceOtherInfoEvent {


    /**
     * mac地址
     */
    private String mac;

    /**
     * 设备其它信息的第5字节，按位表示功能选项
     */
    private int info2Byte5 = -1;

    /**
     * 设备其它信息的第7字节,表示测量数据的类型
     */
    private int info2Byte7 = -1;


    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getInfo2Byte5() {
        return info2Byte5;
    }

    public void setInfo2Byte5(int info2Byte5) {
        this.info2Byte5 = info2Byte5;
    }

    public int getInfo2Byte7() {
        return info2Byte7;
    }

    public void setInfo2Byte7(int info2Byte7) {
        this.info2Byte7 = info2Byte7;
    }

    /**
     * Builds a new model on each call, from info2Byte5 as it is now.
     */
    public Info2Byte5Model analyzeInfo2Byte5() {
        return new Info2Byte5Model(this.info2Byte5);
    }

    public Info2Byte7Model analyzeInfo2Byte7() {
        return new Info2Byte7Model(this.info2Byte7);
    }

    /**
     * Bit decoder for info2Byte5: bit 0 gives immunity, bit 1 or 2 gives body temperature, and bit
     * 2 alone gives continuous temperature.
     */
    public class Info2Byte5Model {
        /**
         * 是否支持免疫检测
         */
        boolean hasImmunity = false;
        /**
         * 是否支持体温
         */
        boolean hasBodyTemperature = false;

        /**
         * 是否支持连续体温
         */
        boolean continuousTemperature = false;


        public Info2Byte5Model(int info2Byte5) {
            // -1 leaves all three flags false.
            if (info2Byte5 == -1) {
                return;
            }
            setHasImmunity(((info2Byte5 >> 0) & 0x01) == 1);
            // Either bit counts, so continuous support implies body temperature. For example, 0x04
            // gives body and continuous temperature true, 0x02 gives body temperature true and
            // continuous false, and 0x01 gives immunity only.
            setHasBodyTemperature(((info2Byte5 >> 1) & 0x01) == 1 || ((info2Byte5 >> 2) & 0x01) == 1);
            setContinuousTemperature(((info2Byte5 >> 2) & 0x01) == 1);
        }

        /**
         * 是否支持免疫检测
         */
        public boolean isHasImmunity() {
            return hasImmunity;
        }

        public void setHasImmunity(boolean hasImmunity) {
            this.hasImmunity = hasImmunity;
        }

        /**
         * 是否支持体温
         */
        public boolean isHasBodyTemperature() {
            return hasBodyTemperature;
        }

        public void setHasBodyTemperature(boolean hasBodyTemperature) {
            this.hasBodyTemperature = hasBodyTemperature;
        }


        /**
         * 是否支持连续体温
         */
        public boolean isContinuousTemperature() {
            return continuousTemperature;
        }

        public void setContinuousTemperature(boolean continuousTemperature) {
            this.continuousTemperature = continuousTemperature;
        }
    }


    public class Info2Byte7Model {

        /**
         * 测量数据的类型
         */
        private int type = -1;

        /**
         * Copies the byte unchanged as the type, so -1 stays -1; no table is applied.
         */
        public Info2Byte7Model(int info2Byte7) {
            this.type = info2Byte7;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
