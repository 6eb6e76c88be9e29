/*
 * Holds one tab page for BottomSheetTabAdapter: its title, the layout resource to inflate and the
 * lambda that sets up the inflated ViewGroup, each read through a getter.
 */
package com.raltevo.android.vhbuildertools.bottomsheet

import android.view.ViewGroup
import java.io.Serializable

data class BottomSheetTabPageObject(
    private var title: String = "",
    private var resourceId: Int = 0,
    private var viewSetup: ((ViewGroup) -> Unit)
) : Serializable {
    fun getResourceId(): Int {
        return resourceId
    }

    fun getTitle(): String {
        return title
    }

    fun getViewSetup(): ((ViewGroup) -> Unit) {
        return viewSetup
    }
}
