/*
 * Shows a title and body pair, hiding each TextView with GONE when its text is null or blank so
 * that no empty space is left. Each field is checked on its own, so either one can appear alone.
 */
package com.raltevo.android.vhbuildertools.closeaccount2

import android.view.View
import com.raltevo.android.vhbuildertools.closeaccount.CloseAccountObject
import com.raltevo.android.vhbuildertools.viewbinding.TitleBodyBinding

/**
 * Holder for a standard Title / Body text pair.
 */
class TitleBodyViewHolder(val binding: TitleBodyBinding) : CloseAccountViewHolder(binding.root) {
    override fun bind(closeAccountObject: CloseAccountObject) {
        closeAccountObject.title.let {
            if (it.isNullOrBlank()) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.text = it
                // Visibility is set back explicitly because a recycled view may have been hidden
                // by an earlier bind.
                binding.tvTitle.visibility = View.VISIBLE
            }
        }

        closeAccountObject.body.let {
            if (it.isNullOrBlank()) {
                binding.tvBodyText.visibility = View.GONE
            } else {
                binding.tvBodyText.text = it
                binding.tvBodyText.visibility = View.VISIBLE
            }
        }
    }
}
