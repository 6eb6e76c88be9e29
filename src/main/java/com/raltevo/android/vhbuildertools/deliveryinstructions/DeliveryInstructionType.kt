package com.raltevo.android.vhbuildertools.deliveryinstructions

/** The delivery instruction kinds under the name this package's callers import. */
typealias DeliveryInstructionType = com.raltevo.android.vhbuildertools.deliverymodel.DeliveryInstructionType
