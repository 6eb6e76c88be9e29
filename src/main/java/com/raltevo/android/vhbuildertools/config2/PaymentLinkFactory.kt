package com.raltevo.android.vhbuildertools.config2

/**
 * [EnvironmentConfig] under the name the web-link builders use (`PaymentLinkFactory.getInstance()`
 * is typed as an EnvironmentConfig by its callers).
 */
typealias PaymentLinkFactory = EnvironmentConfig
