/*
 * Passes nextPage, an offset of 0.0f and animationSpec to pagerState.f; NextPageClickAction is
 * what calls it.
 */
package com.raltevo.android.vhbuildertools.onboarding

import androidx.compose.animation.core.AnimationSpec
import com.raltevo.android.vhbuildertools.t0.x0

suspend fun scrollToNextPage(pagerState: x0, nextPage: Int, animationSpec: AnimationSpec<Float>) {
    pagerState.f(nextPage, 0.0f, animationSpec)
}
