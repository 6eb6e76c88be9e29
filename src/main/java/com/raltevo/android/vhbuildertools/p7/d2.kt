package com.raltevo.android.vhbuildertools.p7

import androidx.navigation.NavOptions

/**
 * R8's `NavOptionsBuilder` (the `navOptions { }` DSL) with its fields as compiled callers write them: [b]
 * launchSingleTop, [c] restoreState, [d] the destination id to pop up to (-1 for none), [e] whether the popped
 * state is saved; [a] is the options builder they are copied into.
 */
class d2 {
    @JvmField val a = Builder()
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    @JvmField var d: Int = -1
    @JvmField var e: Boolean = false

    /**
     * R8's `NavOptions.Builder` with its fields: [a] launchSingleTop, [b] restoreState, [c] popUpTo id, [d] popUpTo
     * route (used instead of [c] when set), [e] inclusive, [f] saveState. [a] builds the real [NavOptions].
     */
    class Builder {
        @JvmField var a: Boolean = false
        @JvmField var b: Boolean = false
        @JvmField var c: Int = -1
        @JvmField var d: String? = null
        @JvmField var e: Boolean = false
        @JvmField var f: Boolean = false

        fun a(): NavOptions {
            val builder = NavOptions.Builder().setLaunchSingleTop(a).setRestoreState(b)
            val route = d
            if (route != null) builder.setPopUpTo(route, e, f) else builder.setPopUpTo(c, e, f)
            return builder.build()
        }
    }
}
