/*
 * Removes the error box child whose text equals a wrapped error string, then hands errorsVisible
 * false through k once the box has no children left.
 */
package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import uk.co.ralvavio.nbrownapp.ui.ErrorBoxContentView

class ErrorBoxRemover(private val fragment: AddressNewOrEditFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val error = (p1 as ResultWrapper<String>).value ?: return
        val count = fragment.binding.includedStateThree.errorBox.childCount
        if (count >= 0) {
            // Only the first matching child is removed, and the loop breaks right after
            // removeViewAt so no shifted index is read. Every child up to the match is cast to
            // ErrorBoxContentView.
            for (index in 0 until count) {
                val item =
                    fragment.binding.includedStateThree.errorBox.getChildAt(index) as ErrorBoxContentView
                if (item.text == error) {
                    fragment.binding.includedStateThree.errorBox.removeViewAt(index)
                    break
                }
            }
        }
        // This check also runs when nothing matched, so an already empty box also hands
        // errorsVisible false.
        if (fragment.binding.includedStateThree.errorBox.childCount == 0) {
            fragment.viewModel.errorsVisible.k(false)
        }
    }
}
