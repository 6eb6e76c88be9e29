/*
 * Per-thread Long slot whose first get() on each thread returns 0L.
 */
package com.raltevo.android.vhbuildertools.composeui;

public final class ZeroLongThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return 0L;
    }
}
