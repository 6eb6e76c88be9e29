package com.raltevo.android.vhbuildertools.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.raltevo.android.vhbuildertools.a1.z
import com.raltevo.android.vhbuildertools.j1.p

/**
 * material composables under the names `SpacerFunctions` gives them: `divider` is `Divider` ([z.e]) and
 * `textButton` the clickable `Surface` ([z.n]) a text button is drawn on; `DropdownMenuItem` is material's, for
 * real composable code.
 */
object SpacerFunctions {

    @JvmStatic
    fun divider(
        modifier: Modifier?,
        color: Long,
        thickness: Float,
        startIndent: Float,
        composer: p?,
        changed: Int,
        default: Int
    ) = z.e(modifier, color, thickness, startIndent, composer, changed, default)

    @JvmStatic
    fun textButton(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        border: BorderStroke?,
        elevation: Float,
        interactionSource: MutableInteractionSource?,
        content: Function2<p, Int, Unit>,
        composer: p?,
        changed: Int,
        default: Int
    ) = z.n(
        onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource, content,
        composer, changed, default
    )

    /** material `DropdownMenuItem(onClick, content)` with material's defaults for the rest. */
    @Composable
    fun DropdownMenuItem(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
        androidx.compose.material.DropdownMenuItem(onClick = onClick, content = content)
    }
}
