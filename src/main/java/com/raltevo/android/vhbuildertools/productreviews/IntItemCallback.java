/*
 * Single shared instance whose two checks both treat items as equal when their intValue results
 * match, so Integer 3 and Long 3 count as the same; non-Number items throw ClassCastException.
 */
package com.raltevo.android.vhbuildertools.productreviews;

import com.raltevo.android.vhbuildertools.a8.f0;

public final class IntItemCallback extends f0 {
    public static final IntItemCallback INSTANCE = new IntItemCallback();

    private IntItemCallback() {}

    @Override // com.raltevo.android.vhbuildertools.a8.f0
    public final boolean a(Object obj, Object obj2) {
        return ((Number) obj).intValue() == ((Number) obj2).intValue();
    }

    @Override // com.raltevo.android.vhbuildertools.a8.f0
    public final boolean b(Object obj, Object obj2) {
        return ((Number) obj).intValue() == ((Number) obj2).intValue();
    }
}
