/*
 * Draws one radio option's content as two texts at the body font size: the title in bold, then the
 * description in normal weight.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.components.RadioOption
import com.raltevo.android.vhbuildertools.material.TextKt
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.text.FontWeight
import com.raltevo.android.vhbuildertools.theme.FontSizes

object RadioOptionContentLambda : Function3<RadioOption, Composer, Int, Unit> {
    override fun invoke(radioOption: RadioOption, composer: Composer, changed: Int) {
        val fontSize = FontSizes.body
        // Apart from the title's weight, both calls set only text and size; their differing
        // trailing numbers are passed as given.
        TextKt.Text(radioOption.title, null, 0L, fontSize, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131030)
        TextKt.Text(radioOption.description, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062)
    }
}
