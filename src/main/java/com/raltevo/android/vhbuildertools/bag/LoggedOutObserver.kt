package com.raltevo.android.vhbuildertools.bag

/** When the customer was signed out the bag is reloaded, since it no longer is theirs. */
class LoggedOutObserver(private val fragment: BagFragment) : (Boolean?) -> Unit {
    override fun invoke(loggedOut: Boolean?) {
        if (loggedOut == true && fragment.isAdded) {
            fragment.refreshBag()
        }
    }
}
