package com.raltevo.android.vhbuildertools.screens

import uk.co.ralvavio.nbrownapp.R

/** Drawable resource ids the shared composables read as `k.name` (the expandable section's sign, the row arrow). */
object k {
    @JvmField val anim_plus_minus: Int = R.drawable.anim_plus_minus
    @JvmField val ic_arrow_right: Int = R.drawable.ic_arrow_right
}
