/*
 * Declares two constants, LEGACY and LATEST, with no fields or behavior.
 */
package com.raltevo.android.vhbuildertools.map;

import androidx.annotation.NonNull;

public enum MapRenderer {
    @NonNull
    LEGACY,
    @NonNull
    LATEST
}
