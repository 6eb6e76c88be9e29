package com.raltevo.android.vhbuildertools.viewutil;

/**
 * Compose's Orientation values under the name the Java code reads them by; the values are the real
 * enum's (Kotlin code uses the enum itself as {@code v1}).
 */
public final class Orientation {
    public static final androidx.compose.foundation.gestures.Orientation Vertical =
            androidx.compose.foundation.gestures.Orientation.Vertical;
    public static final androidx.compose.foundation.gestures.Orientation Horizontal =
            androidx.compose.foundation.gestures.Orientation.Horizontal;

    private Orientation() {
    }
}
