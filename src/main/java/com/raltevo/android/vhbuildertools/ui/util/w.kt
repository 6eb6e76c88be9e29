package com.raltevo.android.vhbuildertools.ui.util

/** The same R8-merged class as `oa.w`. */
typealias w = com.raltevo.android.vhbuildertools.oa.w
