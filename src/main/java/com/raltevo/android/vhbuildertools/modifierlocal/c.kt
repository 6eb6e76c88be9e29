package com.raltevo.android.vhbuildertools.modifierlocal

/**
 * R8's `ModifierLocal` as the Java copies extend it: [a] is the factory of the value read when no provider
 * above supplies the key. The second parameter is the constructor marker R8's subclasses pass (always null).
 */
abstract class c(@JvmField val a: () -> Any?, @Suppress("UNUSED_PARAMETER") marker: Any?) : DeferredValue(a)
