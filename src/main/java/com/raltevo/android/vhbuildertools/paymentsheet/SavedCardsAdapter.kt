/*
 * Lists saved payment cards under a leading "add new card" row, so adapter positions are offset by
 * one from cardList. The add row uses FeatureItemViewHolder and only forwards clicks to
 * onAddNewCardClicked. Each card row fills in details, name, type icon and an optional badge, then
 * routes clicks to onItemClick with that card. Both listener methods belong to the
 * CardItemListener passed in, which the adapter never replaces.
 */
package com.raltevo.android.vhbuildertools.paymentsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.callbacks.CardItemListener
import com.raltevo.android.vhbuildertools.cart.BindingViewHolder
import com.raltevo.android.vhbuildertools.composeui.markViewToIgnoreInSession
import com.raltevo.android.vhbuildertools.sheetmodel.CardItem
import com.raltevo.android.vhbuildertools.viewbinding.PaymentCardAddNewBinding
import com.raltevo.android.vhbuildertools.viewbinding.SavedCardItemBinding

internal class SavedCardsAdapter(
    val cardList: List<CardItem>,
    val callback: CardItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Row 0 is the "add new card" entry, the saved cards follow it
    override fun getItemViewType(position: Int): Int {
        return  if(position == 0) 0 else 1
    }

    override fun getItemCount(): Int {
        // The extra row is the add entry, so an empty cardList still yields a count of 1.
        return cardList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeatureItemViewHolder -> {
                holder.binding.addNewCardButton.setOnClickListener { callback.onAddNewCardClicked() }
            }
            is BindingViewHolder -> {
                when (val binding = holder.binding) {
                    is SavedCardItemBinding -> {
                        // Subtracting one skips the add row: position 1 maps to cardList[0], and
                        // the last position maps to the last card.
                        val item = cardList[position - 1]

                        binding.tvSavedCardDetails.text = item.details()
                        binding.tvSavedNameOfCard.text = item.cardName()

                        // With no card type, the image falls back to resource id 0 and the content
                        // description to an empty string.
                        binding.cardTypeImage.setImageResource(item.cardType()?.iconRes() ?: 0)
                        binding.cardTypeImage.contentDescription = item.cardType()?.description() ?: ""
                        // INVISIBLE, rather than GONE, keeps the badge's space, so rows with and
                        // without a badge lay out the same. Both null and empty text count as no
                        // badge.
                        if (item.badgeText().isNullOrEmpty()) {
                            binding.badgeText.visibility = View.INVISIBLE
                        } else {
                            binding.badgeText.visibility = View.VISIBLE
                            binding.badgeText.text = item.badgeText()
                            // The tint goes on the badge's background drawable, and the text color
                            // is set separately.
                            binding.badgeText.background.setTint(item.badgeTint())
                            binding.badgeText.setTextColor(item.badgeTextColor())
                        }

                        // The listener captures this row's item, and each rebind replaces it, so a
                        // recycled row reports the card it shows now.
                        holder.itemView.setOnClickListener { callback.onItemClick(item) }

                        // Both text views holding card data are passed to
                        // markViewToIgnoreInSession on every bind.
                        binding.tvSavedCardDetails.markViewToIgnoreInSession()
                        binding.tvSavedNameOfCard.markViewToIgnoreInSession()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding =
            if (viewType == 0) {
                val itemBinding = PaymentCardAddNewBinding.inflate(inflater, parent)
                FeatureItemViewHolder(itemBinding)
            } else {
                val itemBinding = SavedCardItemBinding.inflate(inflater, parent)
                BindingViewHolder(itemBinding)
            }

        return binding
    }

    internal companion object

}
