package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.raltevo.android.vhbuildertools.v1.p

/** R8's DrawModifierKt as the decompiled code calls it: [c] is `drawWithContent(onDraw)`. */
object a {
    @JvmStatic
    fun c(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): p = p.of(modifier.drawWithContent { onDraw(this) })
}
