package com.raltevo.android.vhbuildertools.l0

import androidx.compose.foundation.ScrollState

/** The `init` lambda of `rememberScrollState(initial)`: a new [ScrollState] scrolled to [initial] pixels. */
class d3(private val initial: Int) : Function0<ScrollState> {
    override fun invoke(): ScrollState = ScrollState(initial)
}
