package com.raltevo.android.vhbuildertools.survey;

/** One theme of the configuration's theme map: its light and dark palettes. */
public final class ThemeEntry {
    public ThemeConfig themeConfig;
}
