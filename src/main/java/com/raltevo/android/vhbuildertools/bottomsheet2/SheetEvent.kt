/*
 * Sealed root of the BackClicked and CloseClicked events that BottomSheetContent handles.
 */
package com.raltevo.android.vhbuildertools.bottomsheet2

sealed class SheetEvent
