/*
 * Orientation constants, each tied to an integer code that fromValue maps back to its constant.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum DeviceOrientation {
    Portrait(0),
    PortraitUpsidedown(2),
    LandscapeLeft(1),
    LandscapeRight(3),
    Unknown(-1);

    private final int value;

    DeviceOrientation(int value) {
        this.value = value;
    }

    public static DeviceOrientation fromValue(int value) {
        DeviceOrientation[] values = DeviceOrientation.values();
        // Searches by code, not by declaration order: 1 gives LandscapeLeft and 3 gives
        // LandscapeRight, while a code not listed, such as 7, gives Unknown.
        for (DeviceOrientation o : values) {
            if (o.value == value) {
                return o;
            }
        }
        return Unknown;
    }
}
