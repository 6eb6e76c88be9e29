package com.raltevo.android.vhbuildertools.rw

import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt
import com.raltevo.android.vhbuildertools.screens.dateOfBirthSection

/** The date-of-birth sheet's composable lambdas that capture nothing, created once and shared by every caller. */
object e {

    /**
     * The content of the date-of-birth sheet ([com.raltevo.android.vhbuildertools.screens.dateOfBirthTitle]):
     * the explanation and the helpline number to call, as the helpline sheet shows them.
     */
    @JvmField
    val b_3: Function3<Any?, p, Int, Unit> = { _, composer, _ ->
        val phone = ComposeScreensKt.getStringRes(composer, AddressErrorStrings.date_of_birth_helpline_number)
        callComposable(composer) { dateOfBirthSection(phone) }
    }
}
