package com.raltevo.android.vhbuildertools.listeners

import android.view.View
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter

/**
 * A click in a bottom sheet shown by [presenter], told apart by [kind]: 15 is the size sheet's
 * fit-advice (ZaldeNex) button, which runs the action the product page set on the presenter
 * (`onClick`, opening the fit-advice screen). No other kind is used.
 */
class SheetClickListener(private val presenter: BottomSheetPresenter, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 15) {
            presenter.onClick?.invoke()
        }
    }
}
