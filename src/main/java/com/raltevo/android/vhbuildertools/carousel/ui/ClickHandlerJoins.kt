package com.raltevo.android.vhbuildertools.carousel.ui

import com.raltevo.android.vhbuildertools.address5.BagProductRemoveObject
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.checkout.removeFromBag
import com.raltevo.android.vhbuildertools.loyaltyresult.ClaimedReward
import com.raltevo.android.vhbuildertools.loyaltyresult.ClaimedRewardCode
import com.raltevo.android.vhbuildertools.loyaltyresult.ClaimedRewardsResult
import com.raltevo.android.vhbuildertools.needahand.LoyaltyViewModel

/** The customer's claimed rewards (the last claimed-rewards answer), which the copy-code button searches. */
internal val LoyaltyViewModel.rewardsSummary: ClaimedRewardsResult?
    get() = claimedRewards

/** The claimed rewards, under the getter name the copy-code button calls. */
internal fun ClaimedRewardsResult.getRewards(): List<ClaimedReward>? = rewards

internal fun ClaimedReward.getRewardId(): String? = rewardId

internal fun ClaimedReward.getCodes(): List<ClaimedRewardCode>? = codes

/** The code to copy; "" when the answer has none. */
internal fun ClaimedRewardCode.getCode(): String = code ?: ""

internal fun ClaimedRewardCode.getStatus(): String? = status

/**
 * The out-of-stock sheet's "place order" (ClickHandler kind 2): removes the sheet's out-of-stock lines
 * ([BagProductRemoveObject]s) from the bag one at a time from [index], as the delivery page's
 * `fetchItemsFromIndex` does; each removal, failed or not, goes on to the next, and the bag service's updated bag
 * refreshes the page's order.
 */
internal fun PaymentViewModel.refreshOrder(index: Int, items: List<*>) {
    if (index >= items.size) return
    val item = items[index] as? BagProductRemoveObject
    if (item == null) {
        refreshOrder(index + 1, items)
        return
    }
    val next = object : ResponseCallback {
        override fun onSuccess(response: Any) = refreshOrder(index + 1, items)

        override fun onError(code: Int, message: String) = refreshOrder(index + 1, items)
    }
    CheckoutCartService.getInstance().removeFromBag(item.sku7, item.bosOfferCode, next, true, false)
}
