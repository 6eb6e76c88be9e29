package com.raltevo.android.vhbuildertools.pv

/** The brand, under the name some repositories import it by. */
typealias Brand = com.raltevo.android.vhbuildertools.brand.Brand
