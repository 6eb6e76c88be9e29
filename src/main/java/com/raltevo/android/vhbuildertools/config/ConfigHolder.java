package com.raltevo.android.vhbuildertools.config;

/**
 * Exposes only its Companion; the class itself has no instance members.
 */
public final class ConfigHolder {

    public static final ConfigHolderCompanion Companion = new ConfigHolderCompanion(null);
}
