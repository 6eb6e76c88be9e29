package com.raltevo.android.vhbuildertools.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import com.raltevo.android.vhbuildertools.q2.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion under the names these callers use: the same values as {@link p} (q2.p). */
public final class UiNodes {
    private UiNodes() {
    }

    /** Constructor */
    public static final Function0<Object> nodeFactory = p.b;

    /** SetResolvedCompositionLocals */
    public static final Function2<Object, CompositionLocalMap, Unit> setCompositionLocalMap = p.d;

    /** SetMeasurePolicy */
    public static final Function2<Object, MeasurePolicy, Unit> setMeasurePolicy = p.e;

    /** SetCompositeKeyHash */
    public static final Function2<Object, Integer, Unit> setCompositeKeyHash = p.f;
}
