package com.raltevo.android.vhbuildertools.bottomsheet3

import com.raltevo.android.vhbuildertools.j1.Composer

/** The sheet top bar's shared content lambdas (R8's composable singletons): [BackIcon] the back arrow. */
internal object TopBarDefaults {
    val BackIcon: (Composer, Int) -> Unit = BackIconContent
}
