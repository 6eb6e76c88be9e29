package com.raltevo.android.vhbuildertools.filters

/** An entry of a filter map (name to value), as the value mapper reads it. */
typealias FilterEntry = Map.Entry<*, *>
