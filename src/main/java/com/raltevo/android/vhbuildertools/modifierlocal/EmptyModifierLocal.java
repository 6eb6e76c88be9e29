/*
 * Read scope that provides no keys: a rejects every key and b always throws IllegalStateException,
 * so callers must test a first. It is a singleton reached through EMPTY, which ModifierLocalNode
 * returns as its default scope.
 */
package com.raltevo.android.vhbuildertools.modifierlocal;

import com.raltevo.android.vhbuildertools.modifierlocal.c;
import com.raltevo.android.vhbuildertools.modifierlocal.g;

public final class EmptyModifierLocal extends g {

    public static final EmptyModifierLocal EMPTY = new EmptyModifierLocal();

    private EmptyModifierLocal() {
        super(null);
    }

    @Override
    public final boolean a(c key) {
        return false;
    }

    @Override
    public final Object b(LazyModifierLocalKey key) {
        throw new IllegalStateException("".toString());
    }
}
