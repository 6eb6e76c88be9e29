/*
 * Adapts a Kotlin Function2 to the s1.u interface: a(scope, value) passes both arguments straight
 * to the stored function and returns its result unchanged.
 */
package com.raltevo.android.vhbuildertools.y2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class y0 implements com.raltevo.android.vhbuildertools.s1.u {
    public final Function2 a;
    public final Function1 b;

    /**
     * Neither function is checked for null here, so a null action fails only when a is called.
     */
    public y0(Function2<? super com.raltevo.android.vhbuildertools.s1.d, Object, Object> action,
            Function1<Object, Object> mapper) {
        this.a = action;
        this.b = mapper;
    }

    @Override // com.raltevo.android.vhbuildertools.s1.u
    public final Object a(com.raltevo.android.vhbuildertools.s1.d scope, Object value) {
        return this.a.invoke(scope, value);
    }
}
