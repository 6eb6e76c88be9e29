/*
 * Sealed root for sheet slot content; subclasses must live in this package and module.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

sealed class SheetContentSlot()
