package com.raltevo.android.vhbuildertools.f2

import com.raltevo.android.vhbuildertools.j1.Composer
import com.raltevo.android.vhbuildertools.j1.ComposerImpl

class VectorNodeContent(
    private val vectorNode: VectorRoot,
    private val configs: Map<String, ConfigCallback>
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is used only to decide whether to skip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the group when nothing changed and the composer is skipping.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The root is cast to GroupNode; any other root type throws ClassCastException here.
            RenderVectorGroup(vectorNode as GroupNode, configs, composer, 64, 0)
        }
    }
}
