package com.raltevo.android.vhbuildertools.cart

/**
 * Sealed, so every subclass must be declared in this package and module.
 */
internal sealed class ValueWrapper(val value: Any)
