/*
 * Sealed contract: test a DeferredValue key, transform a LazyModifierLocalKey.
 */
package com.raltevo.android.vhbuildertools.modifierlocal

public sealed class NodeVisitor {
    public abstract fun accepts(key: DeferredValue): Boolean
    public abstract fun transform(value: LazyModifierLocalKey): Any?
}
