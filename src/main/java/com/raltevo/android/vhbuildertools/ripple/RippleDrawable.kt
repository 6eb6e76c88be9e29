package com.raltevo.android.vhbuildertools.ripple

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
/**
 * The platform ripple [RippleView] shows: black until its colour is set, masked to its bounds when [bounded]. It
 * remembers the radius ([tintIndex]) and colour ([rippleColor]) last given to it, so unchanged values are not set
 * again.
 */
internal class RippleDrawable(private val bounded: Boolean) :
    android.graphics.drawable.RippleDrawable(ColorStateList.valueOf(Color.BLACK), null, if (bounded) ColorDrawable(Color.WHITE) else null) {

    var tintIndex: Int? = null

    var rippleColor: androidx.compose.ui.graphics.Color? = null
}

/** Sets the radius of a ripple. */
internal object RippleTintHelper {
    fun tintRipple(drawable: RippleDrawable, radius: Int) {
        drawable.radius = radius
    }
}
