/*
 * Handles a loyalty button click by logging an analytics button click, then either enrolling the
 * signed-in user or opening the loyalty sign-in screen. Only the join case reads the fragment's
 * user session and the view model's sign-in state. Every navigation uses safe calls, so it does
 * nothing when the fragment has no base activity or navigator.
 */
package com.raltevo.android.vhbuildertools.needahand

import android.view.View
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.analytics.getInstance
import com.raltevo.android.vhbuildertools.config.AppFeatureHolder
import com.raltevo.android.vhbuildertools.config.BrandName
import com.raltevo.android.vhbuildertools.config.FeatureFlags
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltySignInState
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.navigateWithDirection
import com.raltevo.android.vhbuildertools.navigation.navigator

// type 0: join button, 1: sign in button, otherwise: sign up button
class LoyaltyClickListener(val fragment: LoyaltyFragment, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                AnalyticsTracker.getInstance().trackButtonClick(
                    when (FeatureFlags.currentBrandId(AppFeatureHolder.instance)) {
                        // Brands other than these two are tracked with an empty label.
                        BrandName.SIMPLYBE.id -> "Join Perks"
                        BrandName.JDWILLIAMS.id -> "Join Rewards"
                        else -> ""
                    }
                )

                // A user signed in on a different brand counts as not signed in, so they are sent
                // to sign-in instead of being enrolled.
                if (fragment.userSession.isSignedIn() &&
                    fragment.viewModel.signInState.value != LoyaltySignInState.SIGNED_IN_ON_DIFFERENT_BRAND
                ) {
                    fragment.viewModel.joinLoyalty()
                } else {
                    fragment.baseActivity?.navigator?.navigateWithDirection(BundleKey.LOYALTY_SIGN_IN)
                }
            }

            1 -> {
                AnalyticsTracker.getInstance().trackButtonClick("Sign in")
                // Sign in and sign up go to the same destination and differ only in the tracked
                // label.
                fragment.baseActivity?.navigator?.navigateWithDirection(BundleKey.LOYALTY_SIGN_IN)
            }

            else -> {
                AnalyticsTracker.getInstance().trackButtonClick("Sign up")
                fragment.baseActivity?.navigator?.navigateWithDirection(BundleKey.LOYALTY_SIGN_IN)
            }
        }
    }
}
