/*
 * Replays CoroutineLauncher.SizeList with the captured size list, recommended size, click handler
 * and changed flags, so the whole list can be composed again by itself.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.raltevo.android.vhbuildertools.h10.NamedProduct
import com.raltevo.android.vhbuildertools.text.CoroutineLauncher
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SizeListLambda(
    private val sizes: List<NamedProduct>,
    private val recommendedSize: NamedProduct,
    private val onSizeClick: (NamedProduct) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // Passes the list and handler through unchanged; only the flags are altered, by setting
        // bit 0.
        CoroutineLauncher.SizeList(sizes, recommendedSize, onSizeClick, composer, updateChangedFlags(changed or 1))
    }
}
