/*
 * Binds a sheet's title, description and image and sets the action view's click listener when
 * called, acting as a function object that takes no arguments.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.content.Context
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
import com.raltevo.android.vhbuildertools.imagerequest.ImageRequestOptions
import com.raltevo.android.vhbuildertools.viewbinding.SheetBinding

class SheetContentLambda(private val owner: ContactSheetOwner, private val binding: SheetBinding, private val context: Context, private val bsViewHolder: BottomSheetPresenter, private val title: String, private val imageUrl: String, private val description: String) : () -> Unit {


    override fun invoke() {
        // Nothing is bound while the presenter has no dialog; the dialog is needed as the click
        // listener's first argument.
        bsViewHolder.dialog?.let {
            binding.titleText.text = title
            binding.descriptionText.text = description
            // The image request is started with Glide on the given context and loads into the
            // image view.
            Glide.with(context).load(imageUrl).apply(ImageRequestOptions().override(Int.MIN_VALUE, Int.MIN_VALUE))
                .into(binding.imageView)

            val listener = DispatchClickListener(
                it, 13
            )

            binding.actionView.setOnClickListener(listener)
        }
    }
}
