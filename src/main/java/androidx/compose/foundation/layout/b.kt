package androidx.compose.foundation.layout

import com.raltevo.android.vhbuildertools.foundation.k0

/** R8's `BoxScopeInstance`: [a] is the scope the inlined Box bodies give their content. */
object b {
    @JvmField
    val a: k0 = k0.INSTANCE
}
