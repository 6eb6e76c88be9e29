package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

/** Once a checkout's bag was revalidated the page's progress overlay comes down. */
class CheckoutCompleteObserver(private val fragment: BagFragment) : (ResultWrapper<Boolean>) -> Unit {
    override fun invoke(event: ResultWrapper<Boolean>) {
        if (event.getContentIfNotHandled() == true) {
            fragment.viewModel.progress.value = false
        }
    }
}
