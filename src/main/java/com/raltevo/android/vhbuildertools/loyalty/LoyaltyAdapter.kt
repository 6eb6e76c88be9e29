/*
 * Shows a list of LoyaltyObject items in a RecyclerView, picking one of four holder types from
 * each item's content type. getItemViewType turns an item's ContentType into an integer,
 * createViewHolder maps that integer back to a binding and holder, and onBindViewHolder passes the
 * item at the position to the holder's bind. The constructor callbacks reach only the holders that
 * use them: onUrlClick goes to the action button holder and onSendMail to the email address
 * holder.
 */
package com.raltevo.android.vhbuildertools.loyalty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.loyalty3.ContentType
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.imageloading.ActionButtonViewHolder
import com.raltevo.android.vhbuildertools.imageloading.EmailAddressViewHolder
import com.raltevo.android.vhbuildertools.imageloading.HeaderTextViewHolder
import com.raltevo.android.vhbuildertools.imageloading.LoyaltyViewHolder
import com.raltevo.android.vhbuildertools.imageloading.TextViewHolder
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.logging.AppLogger
import com.raltevo.android.vhbuildertools.viewbinding.CallToActionBinding
import com.raltevo.android.vhbuildertools.viewbinding.EmailAddressBinding
import com.raltevo.android.vhbuildertools.viewbinding.LeaveFeedbackTextBinding
import com.raltevo.android.vhbuildertools.viewbinding.LoyaltyTitleBinding

class LoyaltyAdapter(val onUrlClick: (String) -> Unit,
                     val onSendMail: (to:String, from: String) -> Unit
) : RecyclerView.Adapter<LoyaltyViewHolder>() {

    /**
     * Replaced by plain assignment; the default setter calls no notify method, so the adapter is
     * not told that the list changed.
     */
    var items: List<LoyaltyObject> = emptyList()

    override fun getItemCount(): Int  = items.size

    override fun getItemViewType(position: Int) =
        items[position].contentType().viewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyViewHolder  = parent.createViewHolder(viewType)

    override fun onBindViewHolder(holder: LoyaltyViewHolder, position: Int) {
        holder.bind(items[position])
    }

    private fun ViewGroup.createViewHolder(viewType: Int): LoyaltyViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // Branches are tried in order against the viewType() values, so these numbers must match
        // the ones getItemViewType produces for the same ContentType.
        return when (viewType) {
            ContentType.BOLD_TEXT.viewType() -> {
                HeaderTextViewHolder(LoyaltyTitleBinding.inflate(layoutInflater, this))
            }
            ContentType.TEXT.viewType() -> {
                TextViewHolder(LeaveFeedbackTextBinding.inflate(layoutInflater, this))
            }
            ContentType.ACTION_BUTTON.viewType() -> {
                // Inflated with attachToRoot false so that RecyclerView, not the inflater, adds
                // the view to the parent.
                ActionButtonViewHolder(
                    CallToActionBinding.bind(
                    layoutInflater.inflate(
                        LayoutIds.item_cta_btn,
                        this,
                        false)),
                    onUrlClick)
            }
            ContentType.EMAIL_ADDRESS.viewType() -> {
                EmailAddressViewHolder(EmailAddressBinding.inflate(layoutInflater, this), onSendMail)
            }
            else -> {
                // Any unmatched type falls back to a bold text holder; the recursive call ends at
                // once because BOLD_TEXT is the first branch.
                AppLogger.d("Unexpected view type for LoyaltyObject")
                createViewHolder(ContentType.BOLD_TEXT.viewType())
            }
        }
    }
}
