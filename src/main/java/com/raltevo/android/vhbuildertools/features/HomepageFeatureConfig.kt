package com.raltevo.android.vhbuildertools.features

/**
 * One entry of the "homepageFeatureNotificationConfig" Remote Config list (Gson): the release
 * notification sheet shown once for the app [version] it names, with its [title], [message] and
 * call-to-action text [ctaText].
 */
data class HomepageFeatureConfig(
    val version: Int = 0,
    val title: String? = null,
    val message: String? = null,
    val ctaText: String? = null,
)
