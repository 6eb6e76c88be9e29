package com.raltevo.android.vhbuildertools.bagwishlist

/**
 * Action callback that does nothing.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Fills a required click callback where nothing should happen.
     */
    override fun invoke() {}
}
