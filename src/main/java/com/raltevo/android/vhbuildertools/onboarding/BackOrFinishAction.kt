/*
 * Acts as the back handler for the onboarding pager. When pagerState.d() is true, it passes v7.c.q
 * a suspend block that calls scrollToPreviousPage; otherwise it cancels and finishes activity.
 */
package com.raltevo.android.vhbuildertools.onboarding

import android.app.Activity
import androidx.compose.animation.core.AnimationSpec
import com.raltevo.android.vhbuildertools.t0.x0
import kotlinx.coroutines.CoroutineScope
class BackOrFinishAction(private val pagerState: x0, private val scope: CoroutineScope, private val activity: Activity?, private val animationSpec: AnimationSpec<Float>) : () -> Unit {
    override fun invoke() {
        if (pagerState.d()) {
            com.raltevo.android.vhbuildertools.v7.c.q(scope, null, null, { scrollToPreviousPage(pagerState, animationSpec) }, 3)
        } else {
            // Leaves the onboarding flow without completing it.
            activity?.setResult(Activity.RESULT_CANCELED)
            // A null activity makes both calls here do nothing.
            activity?.finish()
        }
    }
}
