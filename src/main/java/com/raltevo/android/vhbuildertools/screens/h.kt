package com.raltevo.android.vhbuildertools.screens

/** R8's other name for the merged class [com.raltevo.android.vhbuildertools.k40.h]. */
typealias h = com.raltevo.android.vhbuildertools.k40.h
