package com.raltevo.android.vhbuildertools.protocol;

/**
 * Play services' {@link com.google.android.gms.common.internal.Preconditions} under the names the decompiled code
 * uses. Note the renamed {@code checkArgument}/{@code checkState} take the message first and the condition second.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }

    public static <T> T checkNotNull(T value, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value, message);
    }

    public static <T> T checkNotNullWithMessage(T value, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value, message);
    }

    public static void checkArgument(Object message, boolean condition) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(condition, message);
    }

    public static void checkState(Object message, boolean condition) {
        com.google.android.gms.common.internal.Preconditions.checkState(condition, message);
    }
}
