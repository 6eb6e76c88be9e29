/*
 * Wraps a vector group and its configs as a (Composer, Int) lambda that later renders them through
 * RenderVectorGroup with the stored flags.
 */
package com.raltevo.android.vhbuildertools.f2

import androidx.compose.ui.graphics.vector.VectorConfig
import androidx.compose.ui.graphics.vector.VectorGroup
import com.raltevo.android.vhbuildertools.j1.Composer
import com.raltevo.android.vhbuildertools.ui.util.updateChangedFlags

class GroupContent(
    private val group: VectorGroup,
    private val configs: Map<String, VectorConfig>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored; the stored changedFlags, with bit 1 set, go
        // through updateChangedFlags instead.
        RenderVectorGroup(group, configs, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
