package com.raltevo.android.vhbuildertools.orderitems

import com.raltevo.android.vhbuildertools.bagactions.BagActionsListener

/** A product line of the order summary was tapped, with the line's [sku] ([BagActionsListener.onItemSelected]). */
fun BagActionsListener.bagItemSelected(sku: String) = onItemSelected(sku)
