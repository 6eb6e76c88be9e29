/*
 * Binds a promo banner row: sets the content description, title and code text from the
 * ProductSummary, and wires the terms button to action 0 and the copy button to action 1.
 * PromoBannerClickListener later casts the callback to ProductListPromoBannerCallback.
 */
package com.raltevo.android.vhbuildertools.plp2

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.promobanner.PromoBannerCallback
import com.raltevo.android.vhbuildertools.sorting.ProductSummary
import com.raltevo.android.vhbuildertools.viewbinding.PromoBannerItemBinding

class PromoBannerViewHolder(
	val binding: PromoBannerItemBinding,
	val promoBannerCallback: PromoBannerCallback
) : RecyclerView.ViewHolder(binding.root) {
	fun bind(viewModel: ProductSummary) {
		itemView.contentDescription = viewModel.contentDescription
		binding.titleText.text = viewModel.title
		binding.codeText.text = viewModel.code

		binding.termsButton.setOnClickListener(PromoBannerClickListener(this, viewModel, 0))
		binding.copyButton.setOnClickListener(PromoBannerClickListener(this, viewModel, 1))
	}
}
