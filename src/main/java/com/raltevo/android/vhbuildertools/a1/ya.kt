package com.raltevo.android.vhbuildertools.a1

import androidx.compose.material.DrawerState
import androidx.compose.material.ScaffoldState

/** R8's material `ScaffoldState`, over the real one ([real]): [a] is the drawer state, [b] the snackbar host state. */
class ya(@JvmField val real: ScaffoldState) {

    @JvmField
    val a: DrawerState = real.drawerState

    @JvmField
    val b: tb = tb(real.snackbarHostState)

    override fun equals(other: Any?): Boolean = other is ya && other.real === real

    override fun hashCode(): Int = System.identityHashCode(real)
}
