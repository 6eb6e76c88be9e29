/*
 * A stateless singleton function that, when invoked with a builder, passes the fixed value v2.m to
 * its a method.
 */
package com.raltevo.android.vhbuildertools.navigation

import com.raltevo.android.vhbuildertools.p7.l
import com.raltevo.android.vhbuildertools.p7.v2

internal data object NavArgumentDefaultsFourth : (l) -> Unit    {
    override fun invoke(builder: l) {
        // Sets the navigation argument's type
        builder.a(v2.m)
    }
}
