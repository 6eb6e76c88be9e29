/*
 * Holds one shared SettingsDefaults instance, created when the class initializes.
 */
package com.raltevo.android.vhbuildertools.settings;

public final class SettingsHolder {

    public static final SettingsDefaults defaults = new SettingsDefaults(null);
}
