/*
 * Removes from the error container the first entry whose text equals the emitted message. When the
 * container is left empty, the address finder's errorBoxVisible is set to false.
 */
package com.raltevo.android.vhbuildertools.payment2

import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.viewbinding.ToggleRowBinding
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import uk.co.ralvavio.nbrownapp.ui.ErrorBoxContentView

class ErrorBoxRemover(
    private val fragment: PaymentCardFragment,
    private val viewModel: PaymentViewModel,
    private val layoutErrorBox: ToggleRowBinding
) : (ResultWrapper<String>) -> Unit {

    override fun invoke(wrapper: ResultWrapper<String>) {
        wrapper.value?.let { errorMessage ->
            val cardListController = viewModel.cardListController
            val errorContainer: ViewGroup = layoutErrorBox.errorContainer
            val childCount = errorContainer.childCount
            // Removes the first error entry showing this message.
            for (index in 0 until childCount) {
                // Each child is cast to ErrorBoxContentView, so the container must hold only those
                // views. The break matters: childCount was read before the loop, and removing a
                // view shifts the later indices.
                if ((errorContainer.getChildAt(index) as ErrorBoxContentView).text == errorMessage) {
                    errorContainer.removeViewAt(index)
                    break
                }
            }
            // This check runs even when no entry matched, so an already empty container also hides
            // the error box.
            if (errorContainer.childCount == 0) {
                cardListController.addressFinder.errorBoxVisible.setValue(false)
            }
        }
    }
}
