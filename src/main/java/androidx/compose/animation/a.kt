package androidx.compose.animation

import androidx.compose.foundation.layout.ColumnScope
import com.raltevo.android.vhbuildertools.a1.isDefault
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.v1.p as Modifier

/**
 * R8's AnimatedVisibilityKt as the decompiled code calls it (`$default` mask last): [b] is
 * `ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content)`.
 */
object a {

    /**
     * `ColumnScope.AnimatedVisibility`: [content] (a decompiled `(AnimatedVisibilityScope, composer, changed)` lambda)
     * expands in and fades in while [visible], shrinks and fades out when it turns false. Bit i of [default] leaves
     * parameter i (counting [scope] as 0) to the library default: no modifier, `fadeIn() + expandVertically()`,
     * `fadeOut() + shrinkVertically()` and the label "AnimatedVisibility".
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        scope: ColumnScope,
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Function3<*, *, *, *>,
        composer: p,
        changed: Int,
        default: Int,
    ) {
        val body = (content as Function3<AnimatedVisibilityScope, p, Int, Unit>).asComposable()
        callComposable(composer) {
            with(scope) {
                AnimatedVisibility(
                    visible = visible,
                    modifier = if (default.isDefault(2)) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier,
                    enter = if (default.isDefault(3) || enter == null) fadeIn() + expandVertically() else enter,
                    exit = if (default.isDefault(4) || exit == null) fadeOut() + shrinkVertically() else exit,
                    label = if (default.isDefault(5) || label == null) "AnimatedVisibility" else label,
                    content = body,
                )
            }
        }
    }
}
