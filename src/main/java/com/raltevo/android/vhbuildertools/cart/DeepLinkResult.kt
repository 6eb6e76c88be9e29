package com.raltevo.android.vhbuildertools.cart

/** A web page a link falls back to when the app cannot open it itself: its address, title, and whether it needs sign-in. */
data class PaymentInfo(val url: String, val title: String, val loginRequired: Boolean)

/**
 * The outcome of [DeepLinkHandler.handleDeepLink]: success (the default), or a failure with its
 * message and, for a make-a-payment link, the web page to open instead. Callers read success as
 * [isSuccess], [isSuccessful], [success] or [handled], and the message as [errorMessage] or [message].
 */
data class DeepLinkResult(
    val isSuccess: Boolean = true,
    val errorMessage: String? = null,
    val paymentInfo: PaymentInfo? = null,
) {
    val isSuccessful: Boolean get() = isSuccess
    val success: Boolean get() = isSuccess
    val handled: Boolean get() = isSuccess
    val message: String? get() = errorMessage
}
