package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.an.c

/**
 * Both ids default to 0, which becomes survey id "0" downstream.
 */
internal data class MedalliaIds(
    @c("interceptId")
    var interceptId: Int? = 0,
    @c("myAccountId")
    var myAccountId: Int? = 0
)
