/*
 * A SealedBase message holding error text, the type that feeds the screen's messages flow.
 */
package com.raltevo.android.vhbuildertools.wishlist

class ErrorState(val message: String) : SealedBase()
