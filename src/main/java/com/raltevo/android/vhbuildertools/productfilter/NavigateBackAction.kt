/*
 * A zero-argument callback that, when invoked, navigates back through the NavController captured
 * at construction.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.navigation.NavController
import kotlin.jvm.internal.Lambda

class NavigateBackAction(private val navController: NavController) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.navController.navigateBack()
    }
}
