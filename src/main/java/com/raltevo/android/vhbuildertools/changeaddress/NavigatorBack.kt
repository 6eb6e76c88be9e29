package com.raltevo.android.vhbuildertools.changeaddress

import com.raltevo.android.vhbuildertools.uo.d

/** Leaves the current address screen: the destinations navigator goes up one entry. */
internal fun d.navigateBack(): Boolean = navigateUp()
