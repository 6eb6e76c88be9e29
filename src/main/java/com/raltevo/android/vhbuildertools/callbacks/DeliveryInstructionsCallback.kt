package com.raltevo.android.vhbuildertools.callbacks

/**
 * The checkout delivery page's delivery-instructions callback, handed to the instructions sheet
 * (bagui.DeliveryInstructionsSetup) and its submit buttons; the one implementation is
 * checkout.DeliveryInstructionsHandler, which carries the page.
 */
interface DeliveryInstructionsCallback
