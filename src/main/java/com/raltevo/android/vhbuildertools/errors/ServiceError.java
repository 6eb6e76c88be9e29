/*
 * Fixed service errors, each pairing a numeric code with its message text: 401 marks an expired
 * session, 0 a general failure.
 */
package com.raltevo.android.vhbuildertools.errors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ServiceError {
    GENERAL_ERROR(0, "Sorry, something went wrong, please try again later"),
    UNAUTHORIZED_ERROR(401, "Session expired. Please sign in and try again");

    /**
     * Wraps values() as a Kotlin EnumEntries list, built once when the enum is loaded.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final Companion Companion = new Companion(null);
    private final int code;

    @NotNull
    private final String message;

    ServiceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
