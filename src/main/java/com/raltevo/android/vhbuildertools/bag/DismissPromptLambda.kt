/*
 * No-argument callback that refreshes the bag of the fragment it holds.
 */
package com.raltevo.android.vhbuildertools.bag

class DismissPromptLambda(private val fragment: BagFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshBag()
    }
}
