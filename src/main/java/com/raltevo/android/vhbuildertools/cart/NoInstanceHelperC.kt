/*
 * Empty internal singleton object with no members, fields or state.
 */
package com.raltevo.android.vhbuildertools.cart

internal object NoInstanceHelperC
