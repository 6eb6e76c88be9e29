package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.v1.p

/**
 * R8's merge of BackgroundKt and ClickableKt as the decompiled code calls it (colours as packed `Long`,
 * `$default` masks last): `a` is `background(color, shape)`, `d` is `clickable` with its label and click action,
 * `c` is `clickable` with its interaction source, indication and role.
 */
object a {
    /** `background(color, shape)`. */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): p = p.of(modifier.background(c0.unpack(color), shape))

    /** `clickable$default(onClickLabel, onClick)`: enabled, with no role. */
    @JvmStatic
    fun d(modifier: Modifier, onClickLabel: String?, onClick: () -> Unit, mask: Int): p =
        p.of(modifier.clickable(onClickLabel = onClickLabel, onClick = onClick))

    /** `clickable$default(interactionSource, indication, enabled, role, onClick)`: no click label (mask bit 0x8). */
    @JvmStatic
    fun c(
        modifier: Modifier,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit,
        mask: Int,
    ): p = p.of(modifier.clickable(interactionSource, indication, enabled, role = role, onClick = onClick))
}
