package com.raltevo.android.vhbuildertools.delivery

/** The chosen delivery instruction kind, under the name this package's callers use. */
typealias DeliveryInstruction2 = com.raltevo.android.vhbuildertools.deliverymodel.DeliveryInstructionType
