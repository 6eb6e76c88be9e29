/*
 * Reads a value by key; ModifierLocalNode supplies the default ancestor search.
 */
package com.raltevo.android.vhbuildertools.modifierlocal;

public interface ModifierLocalReader {
    Object read(LazyModifierLocalKey lazyModifierLocalKey);
}
