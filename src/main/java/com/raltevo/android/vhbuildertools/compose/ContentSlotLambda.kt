/*
 * Innermost step of the content chain: unless the composer may skip this group, it wraps the
 * content in the Android composition locals built for the wrapper's view.
 */
package com.raltevo.android.vhbuildertools.compose

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl

class ContentSlotLambda(
    private val owner: ComposeWrapper,
    private val content: (Composer, Int) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val view = owner.view
            ProvideAndroidCompositionLocals(view, content, composer, 8)
        }
    }
}
