package com.raltevo.android.vhbuildertools.modifierlocal

/**
 * R8's `ModifierLocalMap`, the keys a modifier-local node provides: [a] tells whether it provides a key, [b]
 * gives its value (only asked after [a] agreed). The readable names of [NodeVisitor] lead to them. The parameter
 * is the constructor marker R8's subclasses pass (always null).
 */
abstract class g(@Suppress("UNUSED_PARAMETER") marker: Any?) : NodeVisitor() {
    abstract fun a(key: c): Boolean

    abstract fun b(key: LazyModifierLocalKey): Any?

    override fun accepts(key: DeferredValue): Boolean = key is c && a(key)

    override fun transform(value: LazyModifierLocalKey): Any? = b(value)
}
