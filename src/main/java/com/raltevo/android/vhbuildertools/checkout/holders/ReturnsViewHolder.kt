/*
 * Fills a returns title and subtitle from the credit status in the AccountDetails singleton. It
 * falls back to string resources when either text is missing.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.injection.R
import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.viewbinding.BagUnlimitedDeliveryBinding

class ReturnsViewHolder(val binding: BagUnlimitedDeliveryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindTitleAndSubtitle() {
        // Get the credit status
        val data = AccountDetails.getInstance()
        val creditStatusWrapper = data.creditStatus
        val statusWrapper = creditStatusWrapper.status()
        val status = statusWrapper?.status()
        val title = status?.title()
        // Walks the status chain again instead of reusing status; a null at any step leaves
        // subtitle null.
        val subtitle = creditStatusWrapper.status()?.status()?.subtitle()

        // Set the content into the views
        binding.returnsTitle.text = if (title.isNullOrEmpty()) {
            itemView.context.getString(R.string.returns_title)
        } else {
            title
        }

        binding.returnsSubtitle.text = if (subtitle.isNullOrEmpty()) {
            itemView.context.getString(R.string.returns_subtitle)
        } else {
            subtitle
        }
    }
}
