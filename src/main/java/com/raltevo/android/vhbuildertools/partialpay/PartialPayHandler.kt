package com.raltevo.android.vhbuildertools.partialpay

import com.raltevo.android.vhbuildertools.feedback.ApiFailObject

/**
 * Told when the customer cancels the error dialog of a failed part payment (makepayment2
 * .DialogCancelHandler case 3 hands it the failure). Nothing in the tree implements it yet.
 */
interface PartialPayHandler {
    fun onPartialPayCancel(failure: ApiFailObject)
}
