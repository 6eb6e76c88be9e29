/*
 * Fixed set of device-information categories, each paired with the camelCase string key returned
 * by getKey.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum DeviceInfoKey {
    MOBILE_DEVICE_DATA("mobileDeviceData"),
    DEVICE_RESOLUTION("deviceResolution"),
    DEVICE_LOCALE("deviceLocale"),
    DEVICE_VENDOR("deviceVendor");

    private final String key;

    DeviceInfoKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
