/*
 * Sealed base type whose instances each carry an initializer lambda.
 */
package com.raltevo.android.vhbuildertools.modifierlocal

public sealed class DeferredValue(@JvmField public val initializer: () -> Any?)
