package com.raltevo.android.vhbuildertools.bottomsheet

import android.content.Context
import com.raltevo.android.vhbuildertools.r8.a

/**
 * [BottomSheetPresenter.showWithBinding] with the sheet opened [expanded] or not, the form the
 * loyalty page's sheets call.
 */
fun BottomSheetPresenter.showWithBinding(binding: a, context: Context, expanded: Boolean) =
    showWithBinding(binding, context, expand = expanded)

/**
 * Shows [binding] as this presenter's sheet, opened [expanded] or not; [cancelable] false keeps back and
 * outside taps from closing it (only its buttons do).
 */
fun BottomSheetPresenter.show(binding: a, context: Context, cancelable: Boolean, expanded: Boolean = false) {
    showWithBinding(binding, context, expand = expanded)
    dialog?.setCancelable(cancelable)
}
