package com.raltevo.android.vhbuildertools.environment;

import uk.co.ralvavio.nbrownapp.R;

/**
 * String resource ids the code reads as {@code DebugStrings.name}: each is the resource of the same name in
 * the app's R.
 */
public final class DebugStrings {
    public static final int apply = R.string.apply;
    public static final int environment = R.string.environment;
    public static final int sdk_level = R.string.sdk_level;
    public static final int version_code = R.string.version_code;
    public static final int version_name = R.string.version_name;

    private DebugStrings() {
    }
}
