package com.raltevo.android.vhbuildertools.bagwishlist

/**
 * Sheet event handler that ignores every event.
 */
internal object NoOpSheetEventHandler : (SheetEvent) -> Unit {
    /**
     * Every event is dropped and nothing is recorded or forwarded.
     */
    override fun invoke(event: SheetEvent) {}
}
