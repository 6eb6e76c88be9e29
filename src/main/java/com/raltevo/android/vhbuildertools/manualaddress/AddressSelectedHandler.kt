/*
 * Address callback that wraps the chosen address in an IdAddress with a null first argument and
 * passes it to the result navigator's b with false.
 */
package com.raltevo.android.vhbuildertools.manualaddress

import com.raltevo.android.vhbuildertools.shop2.e
import uk.co.ralvavio.nbrownapp.credit.feature.step1.changeaddress.IdAddress
import uk.co.ralvavio.nbrownapp.utils.Address

class AddressSelectedHandler(
    private val resultBackNavigator: e
) : (Address) -> Unit {
    override fun invoke(address: Address) {
        resultBackNavigator.b(IdAddress(null, address), false)
    }
}
