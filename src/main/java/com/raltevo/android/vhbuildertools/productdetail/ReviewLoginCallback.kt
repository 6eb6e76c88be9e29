/*
 * Chooses the next step for writing a review. It opens the review sheet when loggedIn is true,
 * refreshes in a main-thread coroutine when the recommendations helper reports a login, and
 * otherwise starts the login screen.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity

class ReviewLoginCallback(private val fragment: ProductDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        if (loggedIn) {
            ProductDetailsFragment.showWriteReviewSheet(fragment)
        } else if (fragment.recommendationsHelper.isLoggedIn()) {
            // A new scope is created on each call and is not tied to the fragment's lifecycle.
            CoroutineScope(Dispatchers.Main).launch(
                block = RefreshSuspendLambda(fragment)
            )
        } else {
            // Sets sizeGuideState to false before launching login, and the login result comes back
            // through pdpResultLauncher.
            fragment.productViewModel.sizeGuideState.value = ResultWrapper(false)
            fragment.pdpResultLauncher.launch(
                LoginActivity.createLoginIntent(
                    fragment.requireContext(),
                    2000
                )
            )
        }
    }
}
