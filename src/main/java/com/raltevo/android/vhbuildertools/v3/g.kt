package com.raltevo.android.vhbuildertools.v3

import androidx.compose.runtime.State
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.screens.ShimmerContainer

/**
 * A dialog's content: the dialog layout ([ShimmerContainer], measured by [j.a]) holding the latest [content]
 * (read from its state each time, so a new content lambda reaches an open dialog).
 */
class g(private val content: State<*>) : Function2<p, Int, Unit> {

    override fun invoke(composer: p, changed: Int) {
        ShimmerContainer(
            com.raltevo.android.vhbuildertools.v1.p.a_3, content.value as Function2<*, *, *>, composer, 0, 0,
        )
    }
}
