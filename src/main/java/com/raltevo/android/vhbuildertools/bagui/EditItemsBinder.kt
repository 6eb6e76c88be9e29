/*
 * Binds the edit-items sheet for one bag item when invoked: it treats the binding as a
 * DeliverySheetBinding, gives the item list a vertical layout manager and an EditItemsAdapter over
 * the edit items, wires the add button and loads the item's image. All of this view work runs only
 * while the bottom sheet presenter holds a dialog. The adapter is handed a watcher built from the
 * editor, binding, host context, presenter, bag item and callback, so it can reach the same sheet
 * and callback the binder was given.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.bag.BagItem2
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.edititems.EditItem
import com.raltevo.android.vhbuildertools.edititems.EditItemsAdapter
import com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.listeners.BagCallback
import com.raltevo.android.vhbuildertools.viewbinding.DeliverySheetBinding

internal class EditItemsBinder(
    private val editor: BagItemEditor,
    private val binding: com.raltevo.android.vhbuildertools.r8.a,
    private val itemContext: Context,
    private val bsViewHolder: BottomSheetPresenter,
    private val editItems: ArrayList<EditItem>,
    private val bagItem: BagItem2,
    private val hostContext: Context,
    private val callback: BagCallback
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException when the binding is any other type.
        with(binding as DeliverySheetBinding) {
            val context = itemContext
            val array = editItems
            val item = bagItem
            val hostContext = this@EditItemsBinder.hostContext
            val bottomSheetViewHolder = bsViewHolder
            val bagItem = item

            // Built before the dialog check, so it is created even when nothing gets bound.
            val hostWatcher = EditBagItemOptionLambda(
                PermissionIcons(
                    editor,
                    binding,
                    hostContext,
                    bsViewHolder,
                    bagItem,
                    callback
                )
            )

            // With no dialog, the list, the add button and the image are all left untouched.
            val activeSheet = bottomSheetViewHolder.dialog
            if (activeSheet != null) {
                itemsList.layoutManager = LinearLayoutManager(context)
                // The listener is handed the binding itself together with code 12.
                addButton.setOnClickListener(DispatchClickListener(this, 12))
                val adapter = EditItemsAdapter(array, item, hostWatcher)
                itemsList.adapter = adapter

                // Load the item image at its original size
                com.bumptech.glide.a.d(context)
                    .p(bagItem.imageUrl())
                    .K_2(
                        com.raltevo.android.vhbuildertools.rb.g()
                            .v(Int.MIN_VALUE, Int.MIN_VALUE)
                    )
                    .k(DrawableRes.ic_error_image_not_found)
                    .N(image)
            }
        }
    }
}
