/*
 * Handles clicks on the two buttons of the payment success screen, chosen by the index the
 * fragment passes in. Any index other than 0 takes the second branch.
 */
package com.raltevo.android.vhbuildertools.makepayment3

import android.view.View
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper

internal class PaymentClickListener constructor(
    private val fragment: MakeAPaymentSuccessfulFragment,
    private val index: Int
) : View.OnClickListener {

    // Both buttons close the host activity and return to the home screen.
    override fun onClick(v: View) {
        with(fragment) {
            when (index) {
                0 -> {
                    // Every call goes through getHostActivity(), so when it returns null, neither
                    // finishing nor navigating happens. finish() only asks for the activity to
                    // end, so its navigator can still be reached afterwards.
                    getHostActivity()?.finish()
                    getHostActivity()?.navigator?.let {
                        NavigationHelper.openHomeScreen(it, false)
                    }
                }
                else -> {
                    getHostActivity()?.finish()
                    getHostActivity()?.navigator?.let {
                        NavigationHelper.openHomeScreen(it, false)
                    }
                }
            }
        }
    }
}
