package com.raltevo.android.vhbuildertools.address3

import android.view.View
import com.raltevo.android.vhbuildertools.addressentry.AddressManualDialogFragment

/**
 * The action of an error box on the manual address sheet: scrolls the sheet to [y], the position
 * of the field row ([view]) the error is about. [kind] is the caller's action code (1 for a
 * field error).
 */
class ErrorActionListener(
    private val view: View?,
    private val fragment: AddressManualDialogFragment,
    private val y: Int,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        fragment.addressBinding.scrollView.scrollTo(0, y)
    }
}
