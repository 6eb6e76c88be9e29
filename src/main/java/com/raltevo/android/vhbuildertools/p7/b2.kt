package com.raltevo.android.vhbuildertools.p7

import androidx.navigation.NavOptions

/**
 * R8-renamed [NavOptions.Builder]: `a` launch single top, `b` restore state, `c`/`d` the
 * destination id / route to pop up to, `e` pop inclusively, `f` save the popped state, `g`..`j`
 * the enter, exit, pop-enter and pop-exit animations (-1 for none). `a()` builds the [NavOptions].
 */
class b2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Boolean = false
    @JvmField var c: Int = -1
    @JvmField var d: String? = null
    @JvmField var e: Boolean = false
    @JvmField var f: Boolean = false
    @JvmField var g: Int = -1
    @JvmField var h: Int = -1
    @JvmField var i: Int = -1
    @JvmField var j: Int = -1

    fun a(): NavOptions {
        val builder = NavOptions.Builder()
            .setLaunchSingleTop(a)
            .setRestoreState(b)
            .setEnterAnim(g)
            .setExitAnim(h)
            .setPopEnterAnim(i)
            .setPopExitAnim(j)
        val route = d
        if (route != null) {
            builder.setPopUpTo(route, e, f)
        } else {
            builder.setPopUpTo(c, e, f)
        }
        return builder.build()
    }
}
