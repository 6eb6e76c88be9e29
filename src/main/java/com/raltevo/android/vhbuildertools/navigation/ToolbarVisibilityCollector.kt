package com.raltevo.android.vhbuildertools.navigation

import androidx.appcompat.widget.Toolbar
import com.raltevo.android.vhbuildertools.p7.r
import kotlinx.coroutines.flow.FlowCollector

/** Shows or hides [toolbar] for each page the nav controller opens ([ToolbarVisibilityUpdater]). */
class ToolbarVisibilityCollector(private val toolbar: Toolbar?) : FlowCollector<r> {
    override suspend fun emit(value: r) = ToolbarVisibilityUpdater(toolbar, value).update()
}
