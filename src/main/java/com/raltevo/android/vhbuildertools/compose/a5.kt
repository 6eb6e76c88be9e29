package com.raltevo.android.vhbuildertools.compose

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

/** R8's InspectableValueKt: [a] is `NoInspectorInfo`, the inspector info of a modifier when inspection is off. */
object a5 {
    @JvmField
    val a: InspectorInfo.() -> Unit = NoInspectorInfo
}
