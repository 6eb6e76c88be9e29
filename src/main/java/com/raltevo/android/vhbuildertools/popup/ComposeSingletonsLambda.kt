package com.raltevo.android.vhbuildertools.popup

import com.raltevo.android.vhbuildertools.j1.p

/**
 * The popup's empty content, what its layout holds until the popup's own content is set ([ComposeSingletons.lambda1]):
 * it emits nothing, and skips its group when its inputs are unchanged.
 */
object ComposeSingletonsLambda : Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}
