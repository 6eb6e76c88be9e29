/*
 * Singleton item callback that discards its argument, used as the preview's download handler.
 */
package com.raltevo.android.vhbuildertools.credit2

internal object IgnoreItemAction : (ResultListItem) -> Unit {
    override fun invoke(item: ResultListItem) {
        // No action
    }
}
