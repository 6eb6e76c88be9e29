/*
 * Handles the two buttons on a promo banner row, chosen by actionType. The value 0 shows the
 * banner's terms in a text dialog under the offer-code-terms title. Any other value copies the
 * banner's code to the clipboard and shows a short toast. Both paths reach the fragment by casting
 * the holder's callback to ProductListPromoBannerCallback, so the holder must be built with that
 * callback type.
 */
package com.raltevo.android.vhbuildertools.plp2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.sorting.ProductSummary

class PromoBannerClickListener(
	val viewHolder: PromoBannerViewHolder,
	val viewModel: ProductSummary,
	val actionType: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		val summary = viewModel
		val holder = viewHolder
		when (actionType) {
			0 -> {
				val callback = holder.promoBannerCallback as ProductListPromoBannerCallback
				val terms = summary.terms
				val fragment = callback.fragment
				val dialogHelper = fragment.backPressHandler
				val context = fragment.requireContext()
				val title = fragment.getString(StringResources.offer_code_terms)
				dialogHelper.showTextDialog(context, terms, title)
				return
			}
			else -> {
				val callback = holder.promoBannerCallback as ProductListPromoBannerCallback
				val code = summary.code
				val fragment = callback.fragment
				val systemService = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE)
				(systemService as ClipboardManager)
					.setPrimaryClip(ClipData.newPlainText(fragment.getString(StringResources.copy_code), code))
				Toast.makeText(fragment.requireContext(), StringResources.copy_success, Toast.LENGTH_SHORT).show()
				return
			}
		}
	}
}
