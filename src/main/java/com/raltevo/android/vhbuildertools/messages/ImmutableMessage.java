package com.raltevo.android.vhbuildertools.messages;

import com.raltevo.android.vhbuildertools.qp.o;

/**
 * Square Wire's (1.x) {@code Message} under the names some telemetry messages use; the same base
 * as {@link o}, whose builders ({@link MessageBuilder}) copy from either kind.
 */
public abstract class ImmutableMessage extends o {

    /** The cached hash code; 0 until the subclass's {@code hashCode} fills it in. */
    protected transient int cachedHashCode;

    protected ImmutableMessage(MessageBuilder builder) {
        super(builder);
    }

    /** Null-safe equality of two field values. */
    public static boolean valuesEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
