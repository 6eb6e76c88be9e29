package com.raltevo.android.vhbuildertools.survey;

/** Keys of values the SDK keeps between runs apart from its settings. */
public enum PreferenceKey {
    CONFIGURATION_UUID
}
