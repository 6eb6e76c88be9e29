/*
 * Draws the account icon: the drawable and its content description are both resolved through the
 * composer, then passed to v6.b with ColorPalette.iconTint, and the flags argument is never read.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.a1.v6
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.screens.R
import com.raltevo.android.vhbuildertools.screens.getDrawableRes
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.theme.ColorPalette

object AccountIconLambda : Function2<p?, Int, Unit> {
    override fun invoke(composer: p?, flags: Int) {
        val resource = getDrawableRes(composer, R.drawable.ic_account)
        val contentDescription = getStringRes(
            composer,
            com.raltevo.android.vhbuildertools.resources.R.string.my_account_description
        )
        // Null, 0 and 4 are the same on every call, so only the resource, text and tint vary.
        v6.b(
            resource,
            contentDescription,
            null,
            ColorPalette.iconTint,
            composer,
            0,
            4
        )
    }
}
