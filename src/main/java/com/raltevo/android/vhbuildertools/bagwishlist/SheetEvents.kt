package com.raltevo.android.vhbuildertools.bagwishlist

/** The sheet's close button was pressed. */
object CloseEvent : SheetEvent()

/** The current selection was cleared. */
object ClearEvent : SheetEvent()

/** The sheet was dismissed. */
object DismissEvent : SheetEvent()

/** Add to bag was pressed. */
object AddToBagEvent : SheetEvent()

/** The bottom sheet should be dismissed. */
object DismissSheetEvent : SheetEvent()

/** Loading the product failed and retry was pressed. */
object ProductRetryEvent : SheetEvent()
