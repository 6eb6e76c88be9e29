/*
 * Forwards a click to v7.c.q with scope and a suspend block that calls scrollToNextPage, using the
 * nextPage and animationSpec fixed when the action was built.
 */
package com.raltevo.android.vhbuildertools.onboarding

import androidx.compose.animation.core.AnimationSpec
import com.raltevo.android.vhbuildertools.t0.x0
import kotlinx.coroutines.CoroutineScope
class NextPageClickAction(private val scope: CoroutineScope, private val pagerState: x0, private val nextPage: Int, private val animationSpec: AnimationSpec<Float>) : () -> Unit {
    override fun invoke() {
        com.raltevo.android.vhbuildertools.v7.c.q(scope, null, null, { scrollToNextPage(pagerState, nextPage, animationSpec) }, 3)
    }
}
