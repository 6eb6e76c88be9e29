package com.raltevo.android.vhbuildertools.qp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Square Wire's (1.x) {@code Message} under its obfuscated name: the base of the generated
 * telemetry messages, which copy their fields out of a builder ({@link j}).
 */
public abstract class o {

    /** The cached hash code; 0 until the subclass's {@code hashCode} fills it in. */
    protected transient int d;

    protected o(j builder) {
    }

    /** {@code equals(a, b)}: null-safe equality of two field values. */
    protected final boolean b(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** {@code equals(List, List)}: as {@link #b}, with an empty list counting as no list. */
    protected final boolean c(List<?> a, List<?> b) {
        if (a != null && a.isEmpty()) {
            a = null;
        }
        if (b != null && b.isEmpty()) {
            b = null;
        }
        return a == b || (a != null && a.equals(b));
    }

    /** {@code immutableCopyOf(list)}: a repeated field as the message keeps it, never null. */
    protected static <T> List<T> d(List<T> source) {
        if (source == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(new ArrayList<T>(source));
    }

    /** {@code copyOf(list)}: a mutable copy of a repeated field, or null for none. */
    public static <T> ArrayList<T> a(List<T> source) {
        return source == null ? null : new ArrayList<T>(source);
    }
}
