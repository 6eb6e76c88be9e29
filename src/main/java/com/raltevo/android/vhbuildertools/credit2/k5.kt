package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import uk.co.ralvavio.nbrownapp.utils.Address

/**
 * The content of `maskedAddress` (inside the Glassbox mask): the address one line per row ([AddressSectionContent]).
 * Nothing for a null address.
 */
class k5(private val address: Address?) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) = callComposable(composer) {
        val address = address ?: return@callComposable
        AddressSectionContent(address)
    }
}
