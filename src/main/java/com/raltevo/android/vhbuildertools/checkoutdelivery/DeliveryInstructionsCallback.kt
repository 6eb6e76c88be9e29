package com.raltevo.android.vhbuildertools.checkoutdelivery

/** The delivery page's instructions callback, built with the page (deliveryui.InstructionsDialogAction). */
typealias DeliveryInstructionsCallback = com.raltevo.android.vhbuildertools.checkout.DeliveryInstructionsHandler
