package com.raltevo.android.vhbuildertools.carousel.state

/** An entry of the carousel state's items, the state package's [com.raltevo.android.vhbuildertools.state.StateEntry]. */
typealias StateEntry = com.raltevo.android.vhbuildertools.state.StateEntry
