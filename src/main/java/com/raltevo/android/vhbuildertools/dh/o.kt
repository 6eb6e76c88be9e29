package com.raltevo.android.vhbuildertools.dh

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * R8-renamed [BottomSheetDialog]. `v0` is the dialog's root view once content is set: callers
 * read it by reflection to attach the view-tree owners Compose needs.
 */
open class o(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    @JvmField
    var v0: View? = null

    override fun setContentView(view: View) {
        super.setContentView(view)
        v0 = window?.decorView
    }
}
