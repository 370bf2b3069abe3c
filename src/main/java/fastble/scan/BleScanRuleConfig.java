/*
 * Built through Builder, whose build returns the same instance it keeps filling, so Builder calls
 * after build still change that config. setDeviceName stores the names array as given, without
 * copying it. The default empty array lets BleManager.scan report every named device.
 */
package fastble.scan;

/**
 * Which advertised names a scan reports: with fuzzy, a name containing one of them matches.
 */
public class BleScanRuleConfig {

    private String[] deviceNames = new String[0];
    private boolean fuzzy;
    private boolean autoConnect;

    public String[] getDeviceNames() {
        return deviceNames;
    }

    public boolean isFuzzy() {
        return fuzzy;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public static class Builder {

        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setDeviceName(boolean fuzzy, String... names) {
            config.fuzzy = fuzzy;
            config.deviceNames = names;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
