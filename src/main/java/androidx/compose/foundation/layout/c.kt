package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.raltevo.android.vhbuildertools.v1.p

/**
 * R8's SizeKt as the decompiled code calls it: sizes come as plain `Float` dp values, `$default` variants carry
 * their mask last. R8 named the members in alphabetical order of the real names, which the callers confirm
 * (`c` fillMaxWidth, `d` height, `e` heightIn, `h` size, `l` width, `n` wrapContentHeight). The fields are the
 * shared fill modifiers (`FillWholeMaxSize` `b`, `FillWholeMaxWidth` `c`).
 */
object c {
    /** `FillWholeMaxSize`: `Modifier.fillMaxSize()`. */
    @JvmField
    val b: p = p.of(Modifier.fillMaxSize())

    /** `FillWholeMaxWidth`: `Modifier.fillMaxWidth()`. */
    @JvmField
    val c: p = p.of(Modifier.fillMaxWidth())

    /** `defaultMinSize$default`; R8 kept only the minimum height (mask bit 0 stands for the dropped width). */
    @JvmStatic
    fun b(modifier: Modifier, minHeight: Float, mask: Int): p =
        p.of(modifier.defaultMinSize(minHeight = Dp(minHeight)))

    /** `fillMaxWidth(fraction)`. */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): p = p.of(modifier.fillMaxWidth(fraction))

    /** `height(height)`. */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): p = p.of(modifier.height(Dp(height)))

    /** [d] with a whole number of dp, as the decompiler writes some constants. */
    fun d(modifier: Modifier, height: Int): p = d(modifier, height.toFloat())

    /** `heightIn(min, max)`. */
    @JvmStatic
    fun e(modifier: Modifier, min: Float, max: Float): p = p.of(modifier.heightIn(Dp(min), Dp(max)))

    /** `size(size)`. */
    @JvmStatic
    fun h(modifier: Modifier, size: Float): p = p.of(modifier.size(Dp(size)))

    /** `width(width)`. */
    @JvmStatic
    fun l(modifier: Modifier, width: Float): p = p.of(modifier.width(Dp(width)))

    /** `wrapContentHeight$default(align, unbounded)`: bit 0 of [mask] defaults the alignment, bit 1 `unbounded`. */
    @JvmStatic
    fun n(modifier: Modifier, align: Alignment.Vertical?, mask: Int): p =
        p.of(
            modifier.wrapContentHeight(
                if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align,
                false
            )
        )

    /** `wrapContentSize()`. */
    @JvmStatic
    fun p(modifier: Modifier): p = p.of(modifier.wrapContentSize())
}
