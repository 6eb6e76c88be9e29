/*
 * Handles the result of starting checkout. It casts the result to a list of ApiCartEntry and moves
 * to the wishlist each bag item whose productOptionNo equals an entry's product number. It then
 * clears the loading flag and opens CheckoutActivity only when the cart repository's address
 * lookup holds at least one address.
 */
package com.raltevo.android.vhbuildertools.bag

import android.content.Intent
import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.utils.ApiResultUtils
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import com.raltevo.android.vhbuildertools.navigation.navigator as navigationHelper
import com.raltevo.android.vhbuildertools.mainscreen.loading as showLoading

class CheckoutNavigationLambda(private val fragment: BagFragment, private val bagList: List<BagPageObject>) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        (it as ArrayList<ApiCartEntry?>?)?.run {
            // Moves every bag item whose product matches a returned cart entry to the wishlist
            forEach { cartItem ->
                val productNo = ApiResultUtils.productNumber(cartItem!!)
                // Every bag item is checked against every entry, so one entry can move several
                // matching bag items.
                bagList.forEach { bagItem ->
                    val number = bagItem.product()?.productOptionNo()
                    if (productNo == number) {
                        fragment.moveToWishlist(bagItem.product())
                    }
                }
            }
        }
        fragment.activityViewModel.showLoading.value = false
        val addressLookupRes = fragment.cartRepository.addressLookup.value?.addresses
        // Null or empty addresses leave the user on the bag screen with loading hidden.
        if (addressLookupRes?.isNotEmpty() == true) {
            fragment.mainActivity?.navigationHelper?.let { helper ->
                val context = helper.activity
                val intent = Intent(context, CheckoutActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses a CheckoutActivity already in the task and
                // clears the activities above it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(intent)
            }
        }
    }
}
