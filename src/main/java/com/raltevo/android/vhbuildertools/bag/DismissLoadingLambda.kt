/*
 * Hides the loading indicator; does nothing when the fragment has no main activity.
 */
package com.raltevo.android.vhbuildertools.bag
import com.raltevo.android.vhbuildertools.mainscreen.showLoading

class DismissLoadingLambda(
    private val fragment: BagFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mainActivity?.showLoading(false)
    }
}
