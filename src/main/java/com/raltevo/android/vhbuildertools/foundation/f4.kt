package com.raltevo.android.vhbuildertools.foundation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.modifier.ModifierCompanion
import com.raltevo.android.vhbuildertools.v1.p

/**
 * R8's `RowScope`: [a] is `weight`, [b] is `align`. It is the real [RowScope] too, so it can be the receiver of
 * real row content; [of] gives a real scope these members. The size guide's cells take it as a [SizeModifierFactory]
 * (its `weight` under that name, [create]).
 */
interface f4 : RowScope, SizeModifierFactory {

    /** `modifier.weight(weight, fill)`. */
    fun a(modifier: Modifier, weight: Float, fill: Boolean): p = p.of(modifier.weight(weight, fill))

    /** `modifier.weight(weight, fill)`, as the size guide's cells ask for it. */
    override fun create(modifier: ModifierCompanion, weight: Float, fill: Boolean): ModifierCompanion =
        ModifierCompanion.of(modifier.weight(weight, fill))

    /** `modifier.align(alignment)`. */
    fun b(modifier: Modifier, alignment: Alignment.Vertical): p = p.of(modifier.align(alignment))

    companion object {
        /** [scope] as an `f4`. */
        @JvmStatic
        fun of(scope: RowScope): f4 = scope as? f4 ?: object : f4, RowScope by scope {}
    }
}
