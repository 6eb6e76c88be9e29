package com.raltevo.android.vhbuildertools.uo

import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl
import com.raltevo.android.vhbuildertools.p7.r
import kotlin.reflect.KClass

/**
 * R8's `DestinationDependenciesContainerImpl` (Compose Destinations) as the decompiled nav hosts use it, over the
 * real [builder]: [a] is the destination scope it was built on (`a.b()` the back-stack entry) and [b] its map of
 * dependencies by class (`b.put(type, value)` is `dependency(value, asType = type)`).
 */
class a(val builder: DependenciesContainerBuilder<*>) {

    @JvmField
    val a: Scope = Scope()

    @JvmField
    val b: Dependencies = Dependencies()

    /** The destination scope: [b] is its back-stack entry. */
    inner class Scope {
        fun b(): r = r(builder.navBackStackEntry)
    }

    /** The dependencies the destination can ask for by class. */
    inner class Dependencies {
        @Suppress("UNCHECKED_CAST")
        fun put(type: Class<*>, value: Any) {
            (builder as DestinationDependenciesContainerImpl<*>).dependency(value, type.kotlin as KClass<in Any>)
        }
    }
}
