package com.raltevo.android.vhbuildertools.q2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * {@code q2.p}: ComposeUiNode.Companion, the node constructor and the setters {@code Layout} applies through
 * {@code j1.m5}. Written in Java because Kotlin sources may not name the runtime's {@code @PublishedApi internal}
 * ComposeUiNode; the node type is left as Object.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class p {
    private p() {
    }

    /** Constructor */
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();

    /** SetModifier */
    public static final Function2<Object, Modifier, Unit> c = (Function2) ComposeUiNode.Companion.getSetModifier();

    /** SetResolvedCompositionLocals */
    public static final Function2<Object, CompositionLocalMap, Unit> d =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** SetMeasurePolicy */
    public static final Function2<Object, MeasurePolicy, Unit> e =
            (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();

    /** SetCompositeKeyHash */
    public static final Function2<Object, Integer, Unit> f =
            (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
