/*
 * Sealed base class holding one non-null value of any type.
 */
package com.raltevo.android.vhbuildertools.cart

sealed class ValueWrapper(val value: Any)
