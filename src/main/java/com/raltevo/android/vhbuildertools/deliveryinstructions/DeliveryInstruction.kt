package com.raltevo.android.vhbuildertools.deliveryinstructions

/** A row of the delivery instructions dialog under the name this package's callers import. */
typealias DeliveryInstruction = com.raltevo.android.vhbuildertools.deliverymodel.DeliveryInstruction
