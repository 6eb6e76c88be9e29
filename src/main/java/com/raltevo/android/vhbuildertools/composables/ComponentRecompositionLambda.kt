/*
 * Composes AddressSelectScreen.AlertMessage again from the captured type, modifier, title and body
 * slots and flag values, so the alert can be redrawn when the composer calls this lambda.
 */
package com.raltevo.android.vhbuildertools.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen

class ComponentRecompositionLambda(
    private val type: ErrorLevel,
    private val modifier: Modifier,
    private val title: (Composer, Int) -> Unit,
    private val body: (Composer, Int) -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changedArg is not used. The stored changed flags are passed with bit 1 forced on, together
     * with the stored default mask.
     */
    override fun invoke(composer: Composer, changedArg: Int) {
        AddressSelectScreen.AlertMessage(
            type,
            (modifier),
            (title),
            (body),
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1),
            default
        )
    }
}
