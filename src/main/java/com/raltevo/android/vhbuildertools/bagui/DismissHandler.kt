/*
 * Dismiss listener whose behaviour depends on kind: 0 treats target as a checkout presenter holder
 * and may go back in the activity, while any other value treats target as a ProductListFragment,
 * hiding its overlay and showing its sheet content.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.content.DialogInterface
import androidx.core.view.isVisible
import com.raltevo.android.vhbuildertools.checkout.CheckoutTimeListener
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPresenterHolder
import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.plp2.ProductListFragment

class DismissHandler(
    val target: Any,
    val kind: Int,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(d: DialogInterface?) {
        when (kind) {
            0 -> {
                with(target as CheckoutTimeListener) {
                    // Kind 0 needs target to implement both CheckoutTimeListener and
                    // CheckoutPresenterHolder, or a cast throws; when timeSource is INIT_CARD,
                    // dismissing does not navigate back.
                    val presenter = this as CheckoutPresenterHolder
                    if (presenter.timeSource != CheckoutAction.INIT_CARD) {
                        val checkoutActivity = presenter.presenter.getActivity()
                        checkoutActivity?.onBackPressed()
                    }
                }
            }
            else -> {
                with(target as ProductListFragment) {
                    this.bottomSheetBinding.overlayLayout.overlayView.isVisible = false
                    this.bottomSheetBinding.sheetContent.contentView.isVisible = true
                }
            }
        }
    }
}
