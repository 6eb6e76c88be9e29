/*
 * Reacts to a reward redemption result by clearing loading, then either copying the reward text or
 * showing an error through the fragment.
 */
package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.rewards.ClaimedRewardsResponse
import com.raltevo.android.vhbuildertools.rewardstatus.RewardStatus

internal class RedeemResultHandler(private val fragment: LoyaltyFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val response = (p1 as ResultWrapper<*>).value as ClaimedRewardsResponse?
        if (response != null) {
            fragment.viewModel.loading.k(ResultWrapper(false))
            // A top-level errorCode or errorMessage goes to showError unchanged. Without them, a
            // reward with text is copied, unless its status matches REDEEMED, in which case it is
            // reported with -1 and the already-redeemed string.
            if (response.errorCode == null && response.errorMessage == null) {
                val text = response.reward?.text
                if (!text.isNullOrEmpty()) {
                    if (response.reward?.status == RewardStatus.REDEEMED.value) {
                        fragment.showError(
                            -1,
                            fragment.getString(StringResources.rewards_redeemed_already)
                        )
                    } else {
                        fragment.copyToClipboard(text)
                    }
                } else {
                    // An empty or missing reward text falls back to errorInfo, whose code string
                    // is converted to an Int. For example, "42" becomes 42, and a null code stays
                    // null.
                    val code = response.errorInfo?.code?.toInt()
                    fragment.showError(
                        code,
                        response.errorInfo?.message
                    )
                }
            } else {
                fragment.showError(response.errorCode, response.errorMessage)
            }
        }
    }

}
