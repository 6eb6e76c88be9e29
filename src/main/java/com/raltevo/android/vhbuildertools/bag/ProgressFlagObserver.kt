package com.raltevo.android.vhbuildertools.bag

/** Once the bag's lines were loaded, the pull-to-refresh indicator stops. */
class ProgressFlagObserver(private val fragment: BagFragment) : (Boolean?) -> Unit {
    override fun invoke(loaded: Boolean?) {
        if (loaded == true) {
            fragment.binding.swipeRefresh?.isRefreshing = false
        }
    }
}
