/*
 * Holds the MAC, name and profile, none of them changed after construction. BleManager keys its
 * scan and connection maps by the MAC, and hashCode and equals use only the MAC. The three hooks
 * pass this device to the profile's matching lambda.
 */
package fastble.data;

import fastble.sdkprofiles.Profile;

/**
 * A band found by scan or known by its MAC; the profile is picked by its advertised name (null when
 * no profile knows the name). Two devices with one MAC are equal.
 */
public class BleDevice {

    private final String mac;
    private final String name;
    private final Profile profile;

    public BleDevice(String mac, String name, Profile profile) {
        this.mac = mac;
        this.name = name;
        this.profile = profile;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public Profile getProfile() {
        return profile;
    }

    /**
     * Needs a non-null profile; the profile's lambda receives this device.
     */
    public void afterFirstConnect() {
        profile.getAfterTheFirstConnect().invoke(this);
    }

    public void afterNotFirstConnect() {
        profile.getAfterNotTheFirstConnect().invoke(this);
    }

    public void beforeDisconnect() {
        profile.getBeforeDisconnect().invoke(this);
    }

    @Override
    public boolean equals(Object o) {
        // The name and the profile are ignored, so the same MAC with another profile still counts
        // as equal.
        return o instanceof BleDevice && ((BleDevice) o).mac.equals(mac);
    }

    @Override
    public int hashCode() {
        return mac.hashCode();
    }
}
