package com.raltevo.android.vhbuildertools.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The companion of {@link ServiceError} (Kotlin's {@code ServiceError.Companion}, which the enum creates with
 * {@code new Companion(null)}). The enum's callers read its constants directly; nothing calls a member here.
 */
public final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
}
