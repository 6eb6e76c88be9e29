/*
 * A no-argument callback that opens the main tab through the fragment's main activity navigator,
 * and does nothing when either is null.
 */
package com.raltevo.android.vhbuildertools.productdetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import com.raltevo.android.vhbuildertools.navigation.navigator as navigationHelper

class ActivityActionLambda(val fragment: ProductDetailsFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.mainActivity?.navigationHelper?.openMainTab(true, null)
    }
}
