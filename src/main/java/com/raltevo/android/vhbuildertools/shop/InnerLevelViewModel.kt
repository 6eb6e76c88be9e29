/*
 * Holds the category shown on the inner-level screen as nullable, observable state shared between
 * the fragment and its observer.
 */
package com.raltevo.android.vhbuildertools.shop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker

class InnerLevelViewModel  constructor(
    firebaseAnalytics: AnalyticsTracker = AnalyticsTracker.getInstance()
) : ViewModel() {

    val selectedCategory: MutableLiveData<Category?> = MutableLiveData()
}
