/*
 * Holds an integer item type and optional BagObject, null by default.
 */
package com.raltevo.android.vhbuildertools.confirmation

import com.raltevo.android.vhbuildertools.productmodels.BagObject

data class ConfirmationDetailsObject(
    val itemType: Int,
    val bagObject: BagObject? = null,
)
