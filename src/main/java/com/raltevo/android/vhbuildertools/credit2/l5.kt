package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.address2.maskedAddress
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import uk.co.ralvavio.nbrownapp.utils.Address

/** The restart lambda of `maskedAddress`: composes it again for [address] with its changed flags forced. */
class l5(private val address: Address?, private val changed: Int) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, ignored: Int) {
        maskedAddress(address, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
