/*
 * Suspends while activity.navController().E.p0.a runs with a ToolbarVisibilityCollector that wraps
 * this screen's toolbar, which may be null.
 */
package com.raltevo.android.vhbuildertools.navigation

import androidx.appcompat.widget.Toolbar
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

class ToolbarFlowCollector(private val activity: BaseActivity, private val toolbar: Toolbar?) {
    suspend fun collect() {
        activity.navController().E.p0.a(
            ToolbarVisibilityCollector(
                toolbar
            )
        )
    }
}
