/*
 * Address callback that passes the chosen address unchanged to the result navigator's b with
 * false.
 */
package com.raltevo.android.vhbuildertools.manualaddress

import com.raltevo.android.vhbuildertools.shop2.e
import uk.co.ralvavio.nbrownapp.utils.Address

internal class NavigateBackReference(
    private val resultBackNavigator: e
) : (Address) -> Unit {
    override fun invoke(address: Address) {
        resultBackNavigator.b(address, false)
    }
}
