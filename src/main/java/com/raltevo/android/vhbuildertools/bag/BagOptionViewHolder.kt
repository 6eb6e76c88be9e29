/*
 * Holds the promo code row's binding; resetPromo restores the row's initial look by clearing the
 * entered code, hiding the error text and setting the white rounded background.
 */
package com.raltevo.android.vhbuildertools.bag

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.bagoptions.BagOptions
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.viewbinding.PromoCodeBinding

class BagOptionViewHolder(view: View, val bagOptions: BagOptions) : RecyclerView.ViewHolder(view) {
    val binding = PromoCodeBinding.bind(view)

    fun resetPromo() {
        binding.promoCodeEditText.setText("")
        binding.promoCodeErrorText.visibility = View.GONE
        binding.promoCodeEditText.background =
            ColorCompat.getDrawable(itemView.context, DrawableRes.white_rounded_background)

    }

}
