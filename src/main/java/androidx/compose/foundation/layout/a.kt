package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.raltevo.android.vhbuildertools.v1.p

/**
 * R8's merge of PaddingKt, AspectRatioKt and IntrinsicKt as the decompiled code calls it (dp values as `Float`,
 * `$default` masks last). R8 named the members in alphabetical order of the real names: `PaddingValues` overloads
 * first (`a` all, `b`/`d` `$default`s), then `aspectRatio` (`e`), `height(IntrinsicSize)` (`h`) and the `padding`
 * overloads (`k` PaddingValues, `l` all, `m` horizontal/vertical, `n` its `$default`, `o` each side, `p` its
 * `$default`).
 */
object a {
    /** `PaddingValues(all)`. */
    @JvmStatic
    fun a(all: Float): PaddingValues = PaddingValues(Dp(all))

    /** `PaddingValues$default(horizontal, vertical)`: bit 0 of [mask] defaults horizontal, bit 1 vertical. */
    @JvmStatic
    fun b(horizontal: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal = if (mask and 1 != 0) Dp(0f) else Dp(horizontal), vertical = Dp(0f))

    /** `PaddingValues$default(start, top, end, bottom)`: bits 0-3 of [mask] default the sides. */
    @JvmStatic
    fun d(start: Float, top: Float, end: Float, mask: Int): PaddingValues =
        PaddingValues(
            start = if (mask and 1 != 0) Dp(0f) else Dp(start),
            top = if (mask and 2 != 0) Dp(0f) else Dp(top),
            end = if (mask and 4 != 0) Dp(0f) else Dp(end),
            bottom = Dp(0f)
        )

    /** `aspectRatio(ratio)`. */
    @JvmStatic
    fun e(modifier: Modifier, ratio: Float): p = p.of(modifier.aspectRatio(ratio))

    /** `height(intrinsicSize)`. */
    @JvmStatic
    fun h(modifier: Modifier, intrinsicSize: IntrinsicSize): p = p.of(modifier.height(intrinsicSize))

    /** `padding(paddingValues)`. */
    @JvmStatic
    fun k(modifier: Modifier, paddingValues: PaddingValues): p = p.of(modifier.padding(paddingValues))

    /** `padding(all)`. */
    @JvmStatic
    fun l(modifier: Modifier, all: Float): p = p.of(modifier.padding(Dp(all)))

    /** [l] with a whole number of dp, as the decompiler writes some constants. */
    fun l(modifier: Modifier, all: Int): p = l(modifier, all.toFloat())

    /** `padding(horizontal, vertical)`. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float): p =
        p.of(modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical)))

    /** `padding$default(horizontal)` as R8 left it with the vertical padding dropped: [mask] 2 leaves it at 0. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, mask: Int): p = n(modifier, horizontal, 0f, mask or 2)

    /** `padding$default(horizontal, vertical)`: bit 0 of [mask] defaults horizontal, bit 1 vertical. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): p =
        m(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** `padding(start, top, end, bottom)`. */
    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): p =
        p.of(modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom)))

    /** `padding$default(start, top, end, bottom)`: bits 0-3 of [mask] default the sides. */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): p =
        o(
            modifier,
            if (mask and 1 != 0) 0f else start,
            if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end,
            if (mask and 8 != 0) 0f else bottom
        )
}
