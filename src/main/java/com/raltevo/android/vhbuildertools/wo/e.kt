package com.raltevo.android.vhbuildertools.wo

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.scope.DestinationScope
import com.raltevo.android.vhbuildertools.uo.d

/**
 * R8-renamed DestinationScopeImpl: [c] over the real library's [scope], whose destination is a
 * [com.raltevo.android.vhbuildertools.xo.LibraryDestination].
 */
class e(val scope: DestinationScope<Any?>) : c {
    override val a: Lazy<Any?> = lazy { scope.navArgs }

    /** The back-stack entry of the destination. */
    fun b(): NavBackStackEntry = scope.navBackStackEntry

    override fun c(): NavController = scope.navController

    override fun e(): com.raltevo.android.vhbuildertools.xo.a =
        (scope.destination as com.raltevo.android.vhbuildertools.xo.LibraryDestination).spec

    override fun h(): d = d(scope.destinationsNavigator)
}
