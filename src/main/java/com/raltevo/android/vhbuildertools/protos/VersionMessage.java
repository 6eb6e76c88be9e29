/*
 * Defines a message type that holds a single int field, version_, with field number 1, and keeps
 * one shared default instance. Its k method switches on w0 constants to hand out new instances, a
 * builder, message info, the default instance or a lazily created parser. The static parseFrom
 * passes data and an extension registry to g.u along with the default instance.
 */
package com.raltevo.android.vhbuildertools.protos;

import com.raltevo.android.vhbuildertools.nj.c2;
import com.raltevo.android.vhbuildertools.nj.f0;
import com.raltevo.android.vhbuildertools.nj.i2;
import com.raltevo.android.vhbuildertools.nj.n2;
import com.raltevo.android.vhbuildertools.nj.s0;
import com.raltevo.android.vhbuildertools.nj.t;
import com.raltevo.android.vhbuildertools.nj.t0;
import com.raltevo.android.vhbuildertools.nj.w0;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.g;

public final class VersionMessage extends
        com.google.crypto.tink.shaded.protobuf.g implements c2 {
    /**
     * Private, so instances are built only inside this class: the shared default and k's
     * NEW_MUTABLE_INSTANCE case.
     */
    private VersionMessage(){}
    private int version_;

    private static final VersionMessage DEFAULT_INSTANCE = new VersionMessage();
    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already non-null when
        // handed to g.w.
        g.w(
                VersionMessage.class, DEFAULT_INSTANCE);
    }
    /**
     * Declared volatile so that a parser published in GET_PARSER is seen fully constructed by
     * threads that read it without the lock.
     */
    private static volatile i2 PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parameters come registry first, data second, while g.u takes data before the registry. The
     * cast throws ClassCastException if g.u returns another type.
     */
    public static VersionMessage parseFrom (final f0 extensionRegistry,
                                            final t data)
            throws InvalidProtocolBufferException {
        return (VersionMessage)
                g.u(
                        DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the same object as getDefaultInstance().
     */
    public static VersionMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object k(w0 method) {
        Object localObject = null;
        switch (method) {
            // Matched only for w0 constants without a case below, whatever its position in the
            // switch.
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new VersionMessage();
            case NEW_BUILDER:
                return new VersionMessageBuilder(null);
            case BUILD_MESSAGE_INFO:
                // Names the single field with a string spelled exactly like the version_
                // declaration.
                Object[] arrayOfObject = {"version_"};
                return new n2(DEFAULT_INSTANCE, "", arrayOfObject);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                i2 i2Tmp = PARSER;
                // The unlocked read skips locking once PARSER is set. The second read under the
                // class lock stops two threads from each creating a t0.
                if (i2Tmp == null)synchronized (VersionMessage.class)
                {i2Tmp = PARSER;
                if (i2Tmp == null){
                    i2Tmp = new t0(DEFAULT_INSTANCE);
                    PARSER = i2Tmp;}}return i2Tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 without reading any field.
                return Byte.valueOf((byte)1);
            // This label has no statements, so control leaves the switch and k returns the null
            // held in localObject.
            case SET_MEMOIZED_IS_INITIALIZED:
        }
        return localObject;
    }

    @Override
    public final g getDefaultInstanceForType () {
        return m();
    }

    @Override
    public final s0 newBuilderForType () {
        return s();
    }

    @Override
    public final s0 toBuilder () {
        return x();
    }
}
