package com.raltevo.android.vhbuildertools.compat

/** What the wishlist and product screens ask of their host activity, under the name those screens cast it to. */
typealias ActionsCompat = com.raltevo.android.vhbuildertools.actions.ScreenActionHandler
