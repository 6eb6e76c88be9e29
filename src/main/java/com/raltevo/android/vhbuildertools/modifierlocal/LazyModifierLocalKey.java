/*
 * Key whose constructor passes a Function0 up to c. ModifierLocalNode.read invokes key.a when no
 * ancestor provides the key, and scopes match keys by reference identity.
 */
package com.raltevo.android.vhbuildertools.modifierlocal;

import com.raltevo.android.vhbuildertools.modifierlocal.c;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class LazyModifierLocalKey extends c {
    public LazyModifierLocalKey(@NotNull Function0<Object> function) {
        super(function, null);
    }
}
