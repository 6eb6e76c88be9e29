package uk.co.ralvavio.nbrownapp.screens.base

/**
 * Logs a Google Pay callback that found no make-a-payment page to hand the result to
 * ([BaseActivityForGooglePay.logFragmentError]: the callback's tag and the current fragment).
 */
fun BaseActivityForGooglePay.Companion.logGooglePayEvent(logTag: String, fragName: String) =
    BaseActivityForGooglePay.logFragmentError(logTag, fragName)
