package com.raltevo.android.vhbuildertools.survey;

/** The SDK log under its obfuscated name: {@link #e} errors, {@link #f} information. */
public final class q3 {
    private q3() {
    }

    public static void e(String message) {
        Logger2.error(message);
    }

    public static void f(String message) {
        Logger2.info(message);
    }
}
