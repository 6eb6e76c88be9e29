/*
 * Two-row RecyclerView adapter: row 0 shows a plain paragraph with the given message, and row 1
 * shows a fixed sentence ending in a clickable link that calls the given callback. The view type
 * equals the position, and onCreateViewHolder picks a holder class from that type.
 * onBindViewHolder then chooses what to bind from the holder class rather than from the position.
 */
package com.raltevo.android.vhbuildertools.delivery3

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.carousel3.ViewOnlyViewHolder
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.viewbinding.DeliveryDetailsLinkBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemDeliveryDetailsParagraphBinding
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper

internal class DeliveryInfoAdapter(
    private val message: String,
    private val onDeliveryLinkClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count is fixed, so the adapter only ever has the paragraph row and the link row.
     */
    override fun getItemCount(): Int = 2

    /**
     * Position doubles as view type; any position other than 0 or 1 maps to -1, which
     * onCreateViewHolder answers with an empty placeholder view.
     */
    override fun getItemViewType(position: Int): Int =
        when (position) {
            0 -> 0
            1 -> 1
            else -> -1
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflaterHelper.from(parent, "parent")

        return when (viewType) {
            0 -> {
                val binding = ItemDeliveryDetailsParagraphBinding.inflate(inflater, parent)

                TextHolder(binding)
            }
            1 -> {
                val binding = DeliveryDetailsLinkBinding.inflate(
                    inflater,
                    parent
                )
                LinkTextHolder(binding)
            }
            else -> {
                Logger3.d("unexpected item type in DeliveryInfoAdapter")
                ViewOnlyViewHolder(View(parent.context))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TextHolder -> holder.binding.paragraphText.text = message
            is LinkTextHolder -> bindLinkHolder(holder, onDeliveryLinkClicked)
            else -> Logger3.d("Unable to bind, unexpected view holder in DeliveryInfoAdapter")
        }
    }

    private fun bindLinkHolder(holder: LinkTextHolder, listener: () -> Unit) = with(holder.binding) {
        // LinkMovementMethod is needed for taps on the ClickableSpan to reach its onClick.
        fullDetailsText.movementMethod = LinkMovementMethod.getInstance()

        val initialText = root.context.getString(StringResources.for_full_details)
        val linkText = root.context.getString(StringResources.delivery_policy)

        val spannableBuilder = SpannableStringBuilder()
            .append(initialText)
            .append(linkText)
            .apply {
                // The span covers only the trailing link text: for a 20-character builder with an
                // 8-character link it runs from 12 to 20.
                setSpan(
                    ClickableLinkSpan(onLinkClick = listener, holder = holder),
                    this.length - linkText.length,
                    this.length,
                    0
                )
            }

        // The SPANNABLE buffer type keeps the span attached to the text the view stores.
        fullDetailsText.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
    }
}
