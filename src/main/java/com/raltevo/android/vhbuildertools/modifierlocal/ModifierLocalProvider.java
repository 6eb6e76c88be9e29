/*
 * Supplies a key and its value; SingleModifierLocal asks for both on every lookup.
 */
package com.raltevo.android.vhbuildertools.modifierlocal;

import com.raltevo.android.vhbuildertools.modifier.n;

public interface ModifierLocalProvider extends n {
    LazyModifierLocalKey getKey();

    Object getValue();
}
