/*
 * Gives four IdType constants case numbers 1 to 4 at their ordinal positions, so code can switch
 * on a plain int. Any other constant's slot stays 0.
 */
package com.raltevo.android.vhbuildertools.survey;

// Maps IdType ordinals to switch case indices.
public abstract class IdTypeSwitchMap {
    public static final int[] $SwitchMap$com$glassbox$android$vhbuildertools$survey$IdType = new int[IdType.values().length];

    static {
        // Each slot is set in its own try, so a constant absent at run time leaves only its own
        // slot at 0 instead of failing initialization.
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$IdType[IdType.OsName.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$IdType[IdType.DeviceId.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$IdType[IdType.SessionId.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$IdType[IdType.PropertyId.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
