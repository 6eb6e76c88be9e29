/*
 * Gives the delivery sheet a two-step close: when invoked while the details panel is visible it
 * only hides the panel, and otherwise it dismisses the presenter's dialog.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.view.View
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.viewbinding.DeliverySheetBinding

internal class SheetDismissAction(
    private val editor: BagItemEditor,
    private val binding: com.raltevo.android.vhbuildertools.r8.a,
    private val bsViewHolder: BottomSheetPresenter,
) : () -> Unit {
    override fun invoke() {
        with(binding as DeliverySheetBinding) {
            val activeSheet = bsViewHolder.dialog

            // INVISIBLE counts as hidden and leads to a dismiss; with no dialog, nothing happens.
            when (detailsPanel.visibility) {
                View.VISIBLE -> {
                    detailsPanel.visibility = View.GONE
                }
                else -> {
                    activeSheet?.dismiss()
                }
            }
        }
    }
}
