package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.callbacks.DeliveryInstructionsCallback
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment

/**
 * The delivery page's instructions callback: the sheet's submit buttons
 * (bagui.InstructionsSubmitClickListener) reach the page through [fragment].
 */
class DeliveryInstructionsHandler(val fragment: CheckoutDeliveryFragment) : DeliveryInstructionsCallback
