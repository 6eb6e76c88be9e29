/*
 * Holds the navigator, the analytics and context singletons, and the home page URL used by the URL
 * web view. Any argument left out is filled by a getInstance() call when the object is
 * constructed.
 */
package com.raltevo.android.vhbuildertools.urlwebview

import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.config2.PaymentLinkFactory
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * firebaseAnalytics has no val, so it is a plain constructor parameter and is not kept after
 * construction; homePageUrl defaults to PaymentLinkFactory's getBaseUrl(true).
 */
class HomeNavigationConfig(
    val navigator: Navigator,
    firebaseAnalytics: FirebaseAnalytics,
    val nbFirebaseAnalytics: AnalyticsTracker = AnalyticsTracker.getInstance(),
    val firebaseRepository: AppContextHolder = AppContextHolder.getInstance(),
    val homePageUrl: String = PaymentLinkFactory.getInstance().getBaseUrl(true)
) {
    companion object
}
