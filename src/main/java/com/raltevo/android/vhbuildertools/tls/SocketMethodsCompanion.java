package com.raltevo.android.vhbuildertools.tls;

/** The companion of {@link SocketMethods} (a Kotlin companion object with no members of its own). */
public final class SocketMethodsCompanion {
    /** Kotlin's synthetic companion constructor: the argument is the unused default-constructor marker. */
    public SocketMethodsCompanion(Object defaultConstructorMarker) {
    }
}
