package com.raltevo.android.vhbuildertools.productdetail

class RefreshSuspendLambda(
    private val fragment: ProductDetailsFragment,
) {

    fun invokeSuspend() {
        // The fragment must be attached, because requireContext throws otherwise.
        fragment.recommendationsHelper.softLogin(
            fragment.requireContext(),
            true,
            null
        )
    }
}
