package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.b2.m1
import com.raltevo.android.vhbuildertools.t0.x0
import kotlin.math.abs

// Fades a page out as it moves away from the current scroll position.
class PagerPageGraphicsLayer(private val pagerState: x0, private val page: Int) : (m1) -> Unit {
    override fun invoke(graphicsLayerScope: m1) {
        val pageOffset: Float = (pagerState.e_3.a() - page).toFloat()
        // Example: a()=2, b()=0.25, page 3 gives |0.25-1|=0.75, so 0.25. A full page away gives 0.
        graphicsLayerScope.a(com.raltevo.android.vhbuildertools.k40.j.M(0.0f, 1.0f,
                1.0f - abs(pagerState.e_3.b() + pageOffset).coerceIn(0.0f, 1.0f)))
    }
}
