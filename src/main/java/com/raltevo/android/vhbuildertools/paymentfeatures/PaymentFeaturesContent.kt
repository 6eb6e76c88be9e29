package com.raltevo.android.vhbuildertools.paymentfeatures

/**
 * The credit account's "how it works" sheet content (features, footer text, apply-now action):
 * the list adapter [com.raltevo.android.vhbuildertools.paymentsheet.PaymentFeaturesAdapter] takes
 * the same (List<String>, String, () -> Unit).
 */
typealias PaymentFeaturesContent = com.raltevo.android.vhbuildertools.paymentsheet.PaymentFeaturesAdapter
