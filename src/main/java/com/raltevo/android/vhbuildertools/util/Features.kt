package com.raltevo.android.vhbuildertools.util

/** Remote-config keys of the payment page's feature switches. */
object Features {
    /** Whether the payment page reloads its options when the delivery address is changed. GUESSED key. */
    const val paymentReload = "feature_payment_reload"
}
