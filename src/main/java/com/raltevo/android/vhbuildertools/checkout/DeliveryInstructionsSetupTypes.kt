package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.callbacks.DeliveryInstructionsCallback

/** The instructions sheet's callback type (bagui.DeliveryInstructionsSetup's name). */
typealias CheckoutPresenterListener = DeliveryInstructionsCallback
