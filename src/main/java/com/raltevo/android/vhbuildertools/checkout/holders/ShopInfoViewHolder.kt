/*
 * Holds one click-and-collect shop row with its distance, address and selected flag, plus the
 * callbacks that OptionClickListener and BoldClickableSpan invoke. The three option callbacks take
 * a selected state and a row position, and the collection dates callback takes nothing.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.CreditCardBinding

/**
 * View holder for click & collect
 */
class ShopInfoViewHolder(
    view: View,
    val shopDistance: String,
    val shopAddress: String,
    val isSelected: Boolean,
    val onOptionSelected: (Boolean, Int) -> Unit,
    val onChangeClick: (Boolean, Int) -> Unit,
    val onMapAndOpeningClick: (Boolean, Int) -> Unit,
    val onShowItemCollectionDatesClick: () -> Unit
) : RecyclerView.ViewHolder(view) {
    val binding = CreditCardBinding.bind(view)
}
