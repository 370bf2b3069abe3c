/*
 * Shared string keys for a device name and a device address.
 */
package io.dalnovex.braceletone.demo;

public class Const {
    public static final String EXTRAS_DEVICE_NAME = "device_name";
    public static final String EXTRAS_DEVICE_ADDRESS = "device_address";
}
