package com.raltevo.android.vhbuildertools.options

/** The bag screen's row actions, under the name the free-gift row holder uses. */
typealias BagOptions = com.raltevo.android.vhbuildertools.bagoptions.BagOptions
