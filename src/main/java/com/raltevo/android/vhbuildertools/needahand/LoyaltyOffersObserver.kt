/*
 * Stores a received offers response on the view model and recomputes state through update,
 * together with the stored rewards and claimed rewards. A null wrapped value is ignored.
 */
package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.rewards.OffersResponse

internal class LoyaltyOffersObserver(private val fragment: LoyaltyFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val response = (p1 as ResultWrapper<*>).value as OffersResponse?
        if (response != null) {
            fragment.viewModel.offersResponse = response
            fragment.viewModel.update(
                fragment.viewModel.rewardsResponse,
                response,
                fragment.viewModel.claimedRewards
            )
        }
    }
}
