package com.raltevo.android.vhbuildertools.bottomsheet

import android.content.Context
import com.raltevo.android.vhbuildertools.r8.a

/**
 * [BottomSheetPresenter.showWithBinding] with the sheet opened [expanded] or not, the form the
 * loyalty page's sheets call.
 */
fun BottomSheetPresenter.showWithBinding(binding: a, context: Context, expanded: Boolean) =
    showWithBinding(binding, context, expand = expanded)
