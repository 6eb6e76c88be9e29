/*
 * Declares ProductListing as a sealed class with no members of its own.
 */
package com.raltevo.android.vhbuildertools.gw

sealed class ProductListing
