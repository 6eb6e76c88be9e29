/*
 * Stores a received rewards response on the view model and recomputes state through update,
 * together with the stored offers and claimed rewards.
 */
package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.rewards.RewardsResponse
import com.raltevo.android.vhbuildertools.storage.CartPreferencesHolder

internal class LoyaltyStateObserver(private val fragment: LoyaltyFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val response = (p1 as ResultWrapper<*>).value as RewardsResponse?
        if (response != null) {
            fragment.viewModel.rewardsResponse = response
            fragment.viewModel.update(
                response,
                fragment.viewModel.offersResponse,
                fragment.viewModel.claimedRewards
            )

            // Only an error-free response updates loadingVisible, using the stored
            // has_seen_loyalty_feed flag, which defaults to true when it was never written. A
            // detached fragment passes null instead.
            if (response.errorCode == null && response.errorMessage == null) {
                fragment.viewModel.loadingVisible.k(
                    fragment.context?.let {
                        CartPreferencesHolder.getBoolean(
                            it,
                            "loyalty_filename",
                            "has_seen_loyalty_feed", true
                        )
                    }
                )
            }
        }
    }
}
