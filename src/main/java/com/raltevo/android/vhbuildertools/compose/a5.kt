package com.raltevo.android.vhbuildertools.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo
import com.raltevo.android.vhbuildertools.v1.p

/**
 * R8's InspectableValueKt: [a] is `NoInspectorInfo`, the inspector info of a modifier when inspection is off; the
 * function [a] is `inspectableWrapper`: [modifier] followed by [wrapped] (the inspector's info is for tooling only).
 */
object a5 {
    @JvmField
    val a: InspectorInfo.() -> Unit = NoInspectorInfo

    @JvmStatic
    fun a(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, wrapped: Modifier): p =
        p.of(modifier.then(wrapped))
}
