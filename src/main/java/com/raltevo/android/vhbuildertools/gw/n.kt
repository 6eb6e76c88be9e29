package com.raltevo.android.vhbuildertools.gw

import uk.co.ralvavio.nbrownapp.R

/** The credit module's drawable resources that the shared composables name (its `R.drawable`). */
object n {
    @JvmField val ic_phone_blue: Int = R.drawable.ic_phone_blue
}
