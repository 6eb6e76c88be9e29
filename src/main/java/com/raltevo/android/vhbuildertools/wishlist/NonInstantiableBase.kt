/*
 * A sealed class with no members; as sealed, it cannot be instantiated directly.
 */
package com.raltevo.android.vhbuildertools.wishlist

sealed class NonInstantiableBase
