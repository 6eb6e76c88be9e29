/*
 * Click listener that picks one of a page item's links by its integer type and passes it, with the
 * matching title as referrer, to the handler's onDeeplinkClicked callback.
 */
package com.raltevo.android.vhbuildertools.cta

import android.view.View
import com.raltevo.android.vhbuildertools.productmodels.PageItem

class DeeplinkClickListener(
    val floatingComponent: PageItem,
    val handler: DeeplinkItemHandler,
    val type: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Type 1 sends deeplink with deeplinkAltTitle, type 0 sends deeplink with deeplinkTitle,
        // and any other type sends secondDeeplink with secondDeeplinkTitle; a null link makes the
        // click do nothing.
        when (type) {
            1 -> {
                floatingComponent.deeplink?.let { url ->
                    handler.onDeeplinkClicked.invoke(url, floatingComponent.deeplinkAltTitle)
                }
            }
            0 -> {
                floatingComponent.deeplink?.let { url ->
                    handler.onDeeplinkClicked.invoke(url, floatingComponent.deeplinkTitle)
                }
            }
            else -> {
                floatingComponent.secondDeeplink?.let { url ->
                    handler.onDeeplinkClicked.invoke(url, floatingComponent.secondDeeplinkTitle)
                }
            }
        }
    }
}
