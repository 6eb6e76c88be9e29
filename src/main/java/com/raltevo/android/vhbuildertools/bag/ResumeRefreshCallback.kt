package com.raltevo.android.vhbuildertools.bag

/** Runs when the reload the bag page starts on resume has ended: the total shows the reloaded bag. */
class ResumeRefreshCallback(private val fragment: BagFragment) : () -> Unit {
    override fun invoke() {
        // The answer can arrive after the page was left.
        if (fragment.isAdded) {
            fragment.updateTotalPrice(fragment.cartRepository.totalPrice())
        }
    }
}
