package com.raltevo.android.vhbuildertools.helpers

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.raltevo.android.vhbuildertools.p7.l

/** R8's `navArgument(name, builder)`: the destination argument [name], set up by [builder] over R8's [l]. */
fun S(name: String, builder: l.() -> Unit): NamedNavArgument = navArgument(name) { l(this).builder() }
