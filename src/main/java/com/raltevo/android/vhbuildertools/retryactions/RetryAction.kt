package com.raltevo.android.vhbuildertools.retryactions

/**
 * An error dialog's retry button (index 1: the checkout delivery page), under the delivery page's
 * name.
 */
typealias RetryAction = com.raltevo.android.vhbuildertools.makepayment4.FailDialogClickListener
