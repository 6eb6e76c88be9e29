/*
 * Builds and shows one bottom-sheet dialog at a time, either a list backed by a caller's
 * RecyclerView adapter or a plain text body, each under an HTML-parsed title. Both show methods
 * dismiss any visible sheet, create a new BackInterceptDialog in `dialog`, wrap the inflated
 * content in the shared dialog frame's container, bind close actions through `sheetManager`, and
 * only then show it. `dialog` is the one piece of shared state, and isShowing() and dismiss() read
 * it.
 */
package com.raltevo.android.vhbuildertools.bottomsheet

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.cart.ActivityUtils
import com.raltevo.android.vhbuildertools.injection.StyleResources
import com.raltevo.android.vhbuildertools.cart.DialogUtils
import com.raltevo.android.vhbuildertools.videobanner.BackInterceptDialog
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetDialogBinding
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetRecyclerBinding
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetTextBinding

open class BottomSheetController {
    val sheetManager: DialogUtils = DialogUtils()
    /**
     * Holds the latest sheet. It is null before the first show and after dismiss(). Closing
     * through the bound close actions dismisses the dialog but keeps the reference, so isShowing()
     * then returns false instead of using the null path.
     */
    var dialog: BackInterceptDialog? = null

    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    fun showListSheet(context: Context, adapter: RecyclerView.Adapter<*>, title: String, dismiss: (() -> Unit)?): BottomSheetRecyclerBinding {
        val bottomSheetBinding = BottomSheetRecyclerBinding.inflate(LayoutInflater.from(context))
        // Only a sheet still on screen is dismissed first. The content binding was inflated from
        // the caller's context, while the frame below uses the new dialog's own inflater.
        if (isShowing()) {
            this.dismiss()
        }

        // The caller's `dismiss` callback goes to the dialog as its third argument, and null means
        // no callback.
        dialog = BackInterceptDialog(context, StyleResources.BottomSheetDialogTheme, dismiss)
        val dialogBinding = BottomSheetDialogBinding.inflate(dialog!!.layoutInflater)
        // The content is added to the frame's container before setContentView, so the dialog
        // receives the whole tree in one call.
        dialogBinding.container.addView(bottomSheetBinding.rootView)

        dialog!!.setContentView(dialogBinding.root)

        val layoutManager = LinearLayoutManager(context)
        val sheetRecyclerView = bottomSheetBinding.recyclerView
        sheetRecyclerView.layoutManager = layoutManager

        // The close lambda dismisses the dialog but does not clear `dialog`, unlike this class's
        // dismiss().
        sheetManager.bindCloseActions(dialog!!) {
            dialog?.dismiss()
        }

        sheetRecyclerView.adapter = adapter

        bottomSheetBinding.titleBinding.titleView.text = ActivityUtils.fromHtml(title)

        dialog?.show()

        // The binding is returned so callers can reach the recycler and title views after the
        // sheet is shown.
        return bottomSheetBinding
    }

    fun showTextSheet(
        context: Context,
        bodyText: String,
        title: String
    ) {
        // The body is shown as given, without the HTML parsing that the title gets.
        val spannedBody = SpannableString(bodyText)
        val bottomSheetBinding = BottomSheetTextBinding.inflate(LayoutInflater.from(context))
        if (isShowing()) {
            this.dismiss()
        }

        // No callback is passed here, unlike in showListSheet.
        dialog = BackInterceptDialog(context, StyleResources.BottomSheetDialogTheme, null)

        val dialogBinding = BottomSheetDialogBinding.inflate(dialog!!.layoutInflater)
        dialogBinding.container.addView(bottomSheetBinding.rootView)

        dialog!!.setContentView(dialogBinding.root)

        sheetManager.bindCloseActions(dialog!!) {
            dialog?.dismiss()
        }

        // Data layout
        bottomSheetBinding.titleBinding.titleView.text = ActivityUtils.fromHtml(title)
        bottomSheetBinding.bodyView.text = spannedBody

        dialog?.show()
    }
}
