package com.raltevo.android.vhbuildertools.helpers

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.raltevo.android.vhbuildertools.p7.l

/** The destination argument [name], set up by [builder] (Navigation's `navArgument`). */
fun buildDestination(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    navArgument(name, builder)

/**
 * The destination argument [name], set up by [defaults]: one of the graph's argument-defaults
 * objects, which take the builder under its shrunk name (`p7.l`).
 */
@JvmName("buildDestinationWithDefaults")
fun buildDestination(name: String, defaults: Function1<*, *>): NamedNavArgument =
    navArgument(name) {
        @Suppress("UNCHECKED_CAST")
        (defaults as (l) -> Unit).invoke(l(this))
    }
