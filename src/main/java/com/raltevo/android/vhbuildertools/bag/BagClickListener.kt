package com.raltevo.android.vhbuildertools.bag

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.analytics3.BagInteractionEvent
import com.raltevo.android.vhbuildertools.cart.AccessChecker

/**
 * The bag page's footer and checkout buttons; [clickId] is the button, as the page passes it:
 * 0 continue shopping (the shop tab), 1 promo code, 2 checkout.
 *
 * Checkout is tracked and goes on as the bag's checkout tap does ([CheckoutClickHandler], told
 * whether the customer is signed in); taps closer together than [CHECKOUT_TAP_INTERVAL_MS] are
 * ignored. The promo button scrolls the new bag list to its promo code row (the legacy list has
 * none, so nothing happens there) - an assumption: the tree holds no other promo entry for it.
 */
class BagClickListener(private val fragment: BagFragment, private val clickId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickId) {
            0 -> fragment.mainActivity()?.selectShopTab(false)
            1 -> {
                val adapter = fragment.binding.bagItemsList.adapter as? BagAdapter ?: return
                // 2 is the promo code row
                val index = adapter.itemList.currentList.indexOfFirst { it.type() == 2 }
                if (index != RecyclerView.NO_POSITION) {
                    fragment.binding.bagItemsList.scrollToPosition(index)
                }
            }
            else -> {
                if (AccessChecker.isAllowed(CHECKOUT_TAP_INTERVAL_MS)) {
                    fragment.analyticsService.logEvent(BagInteractionEvent("Checkout"))
                    CheckoutClickHandler(fragment).invoke(fragment.loginUserHelper.isLoggedIn())
                }
            }
        }
    }

    companion object {
        /** The shortest time between two checkout taps that both count (a guess: one second). */
        const val CHECKOUT_TAP_INTERVAL_MS = 1000L
    }
}
