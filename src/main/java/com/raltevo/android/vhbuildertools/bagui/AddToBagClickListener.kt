/*
 * On click, runs the add-to-bag callback and then dismisses the presenter's bottom sheet; mode 0
 * and all other modes take the same two steps.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.view.View

class AddToBagClickListener(
    private val addToBagClicked: () -> Unit,
    private val owner: PandpSheetPresenter,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                addToBagClicked.invoke()
                owner.bottomSheetViewHolder.dismiss()
            }

            else -> {
                addToBagClicked.invoke()
                owner.bottomSheetViewHolder.dismiss()
            }
        }
    }
}
