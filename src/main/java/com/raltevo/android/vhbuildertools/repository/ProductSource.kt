package com.raltevo.android.vhbuildertools.repository

/** The screen a product request is made for. */
typealias ProductSource = com.raltevo.android.vhbuildertools.productrepository.BagRequestType
