/*
 * Coroutine body that starts a soft login through the fragment's recommendations helper, passing
 * the fragment's context, true and null.
 */
package com.raltevo.android.vhbuildertools.productdetail

class RefreshSuspendLambda(
    private val fragment: ProductDetailsFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    fun invokeSuspend() {
        fragment.recommendationsHelper.softLogin(
            fragment.requireContext(),
            true,
            null
        )
    }
}
