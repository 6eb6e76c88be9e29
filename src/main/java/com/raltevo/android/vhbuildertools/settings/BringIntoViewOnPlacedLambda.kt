@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.raltevo.android.vhbuildertools.settings

import com.raltevo.android.vhbuildertools.j1.a2
import com.raltevo.android.vhbuildertools.address2.y0
import com.raltevo.android.vhbuildertools.o2.q0
import com.raltevo.android.vhbuildertools.u0.e
import com.raltevo.android.vhbuildertools.z1.b0
import com.raltevo.android.vhbuildertools.z1.z
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class BringIntoViewOnPlacedLambda(
    private val coroutineScope: CoroutineScope,
    private val coords: a2<q0?>,
    private val yOffsetPx: Float,
    private val bringIntoViewRequester: e
) : Function1<z, Unit> {
    override fun invoke(event: z) {
        // Read before launching, so the coroutine uses this snapshot even if coords changes later.
        val layoutCoords = coords.value
        // Nothing happens before coordinates are captured or when the event check is false.
        if ((event as b0).a() && layoutCoords != null) {
            coroutineScope.launch {
                val rect = y0.K(layoutCoords)
                // Same bounds moved down by the offset
                val bounds = com.raltevo.android.vhbuildertools.a2.g(
                    rect.a,
                    rect.b + yOffsetPx,
                    rect.c,
                    rect.d + yOffsetPx
                )
                // With zero or a negative offset, null is passed and the shifted bounds are
                // dropped. With 16f, second and fourth values 100 and 150 become 116 and 166.
                val rectOrNull = if (yOffsetPx > 0f) bounds else null
                (bringIntoViewRequester as com.raltevo.android.vhbuildertools.u0.g).a(rectOrNull)
            }
        }
    }

}
