package com.raltevo.android.vhbuildertools.a1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.j1.p

/** material `IconButton` under its real name, taking the copied composer: the same call as [s6.a]. */
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    content: Function2<p, Int, Unit>,
    composer: p?,
    changed: Int,
    default: Int
) = s6.a(onClick, modifier, enabled, interactionSource, content, composer, changed, default)
