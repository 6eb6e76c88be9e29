/*
 * Sets the main activity's action bar title to the received string, skipping it when mainActivity
 * is null.
 */
package com.raltevo.android.vhbuildertools.needahand

internal class ActivityMessageHandler(private val fragment: LoyaltyFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val title = p1 as String?
        fragment.mainActivity?.setActionBarTitle(title!!, false)
    }

}
