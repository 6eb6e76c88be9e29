/*
 * Handles a tap on one of a reward bottom sheet's two buttons. It logs which button was tapped,
 * then opens the reward's link, navigates to it, or falls back to the shop tab, and finally
 * dismisses the sheet. The secondary constructor only reorders its arguments and ignores kind.
 */
package com.raltevo.android.vhbuildertools.payment2

import android.view.View
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.videobanner.BackInterceptDialog
import com.raltevo.android.vhbuildertools.needahand.LoyaltyFragment
import com.raltevo.android.vhbuildertools.navigation.navigator
import com.raltevo.android.vhbuildertools.rewards.RewardBenefit

class DialogClickListener(
    private val followLink: Boolean,
    private val bottomSheet: BackInterceptDialog,
    private val parent: LoyaltyFragment,
    private val rewardsObject: RewardBenefit,
) : View.OnClickListener {

    /**
     * The form the loyalty page's reward sheet builds it with (its arguments in that order; [kind],
     * the merged listener's case, is always 1 there).
     */
    constructor(
        followLink: Boolean,
        rewardsObject: RewardBenefit,
        parent: LoyaltyFragment,
        bottomSheet: BackInterceptDialog,
        @Suppress("UNUSED_PARAMETER") kind: Int
    ) : this(followLink, bottomSheet, parent, rewardsObject)

    override fun onClick(v: View) {
        // The event name depends only on followLink, not on which branch runs below.
        AnalyticsTracker.instance().trackEvent(if (followLink) "Follow link" else "Go shopping")
        val link = rewardsObject.fetchLinkUrl()
        // The branches are checked in order. A follow-link tap with a non-empty link goes to
        // openLink. Otherwise an empty link, or a null from parent.r(), selects the shop tab. Only
        // a non-empty link with a non-null r() reaches navigateTo.
        when {
            followLink && !link.isNullOrEmpty() -> parent.mainActivity()?.navigator()?.openLink(link, false)
            parent.r() == null || link.isNullOrEmpty() -> parent.mainActivity()?.selectShopTab(false)
            else -> parent.mainActivity()?.navigator()?.navigateTo(link, null)
        }
        // Runs in every branch, including when mainActivity() is null and nothing navigates.
        bottomSheet.dismiss()
    }
}
