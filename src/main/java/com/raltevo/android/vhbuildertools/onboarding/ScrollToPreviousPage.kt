/*
 * Calls pagerState.f with e_3.b.e() minus one, an offset of 0.0f and animationSpec;
 * BackOrFinishAction runs it only when pagerState.d() is true.
 */
package com.raltevo.android.vhbuildertools.onboarding

import androidx.compose.animation.core.AnimationSpec
import com.raltevo.android.vhbuildertools.t0.x0

suspend fun scrollToPreviousPage(pagerState: x0, animationSpec: AnimationSpec<Float>) {
    pagerState.f(pagerState.e_3.b.e() - 1, 0.0f, animationSpec)
}
