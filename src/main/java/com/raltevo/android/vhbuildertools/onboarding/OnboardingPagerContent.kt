/*
 * Supplies the body of each pager page. It remembers a PagerPageGraphicsLayer for the page in the
 * composer, applies it to v1.p.a_3 through androidx.compose.ui.graphics.a.a, and hands that result
 * to a1.z.d along with an OnboardingPageContent for the same page. The stored block is reused
 * until pagerState or page counts as changed.
 */
package com.raltevo.android.vhbuildertools.onboarding

import androidx.compose.foundation.pager.PagerScope
import com.raltevo.android.vhbuildertools.b2.m1
import com.raltevo.android.vhbuildertools.t0.x0
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem

class OnboardingPagerContent(private val pagerState: x0, private val items: List<OnboardingItem>) : (PagerScope, Int, com.raltevo.android.vhbuildertools.j1.p, Int) -> Unit {
    override fun invoke(HorizontalPager: PagerScope, page: Int, composer: com.raltevo.android.vhbuildertools.j1.p, i: Int) {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.X(-842723127)
        // The graphics-layer block is remembered and rebuilt when the pager state or page changes.
        val pagerStateChanged = composerImpl.g(pagerState)
        // The bits in i decide whether the page is checked. For i=0, 0 xor 0x30 is 48, which is
        // over 32, so e(page) is called. For i=0x20 the page counts as changed without calling it.
        // For i=0x10 the page counts as unchanged.
        val invalid = (((i and 0x70) xor 0x30) > 32 && composerImpl.e(page) || (i and 0x30) == 32) or pagerStateChanged
        var remembered = composerImpl.M()
        // A block is also built when M() returns j1.o.b.
        if (invalid || remembered === com.raltevo.android.vhbuildertools.j1.o.b) {
            remembered = PagerPageGraphicsLayer(pagerState, page)
            composerImpl.j0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val graphicsLayerBlock = remembered as (m1) -> Unit
        composerImpl.v(false)
        com.raltevo.android.vhbuildertools.a1.z.d(
                androidx.compose.ui.graphics.a.a(com.raltevo.android.vhbuildertools.v1.p.a_3, graphicsLayerBlock),
                0.0f,
                com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, 15186444, OnboardingPageContent(items, page)),
                composerImpl,
                30)
    }
}
