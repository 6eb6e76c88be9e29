package com.raltevo.android.vhbuildertools.address5

/** The special bag line types under the name the cart service imports. */
typealias ProductType = DeliveryType
