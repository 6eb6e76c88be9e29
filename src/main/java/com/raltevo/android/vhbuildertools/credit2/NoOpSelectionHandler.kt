/*
 * A selection callback that ignores both arguments and does nothing.
 */
package com.raltevo.android.vhbuildertools.credit2

val NoOpSelectionHandler: (Int, ResultListItem) -> Unit = { _, _ -> }
