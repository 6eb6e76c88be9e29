package com.raltevo.android.vhbuildertools.d50

import uk.co.ralvavio.nbrownapp.R

/** The design system module's string resources that the app's composables name (its `R.string`). */
object i {
    @JvmField val credit_limit: Int = R.string.credit_limit
    @JvmField val apr: Int = R.string.apr
}
