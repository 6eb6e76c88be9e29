/*
 * Turns a list of close-account items into RecyclerView rows, choosing one of four row kinds from
 * each item's type. getItemViewType reports the item's type code, onCreateViewHolder maps that
 * code to a layout binding and a matching holder, and onBindViewHolder hands the item at that
 * position to the holder's bind. The two click callbacks from the constructor go into the holders
 * that need them, so the adapter itself does no navigation.
 */
package com.raltevo.android.vhbuildertools.closeaccount

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.closeaccount1.CloseAccountItem
import com.raltevo.android.vhbuildertools.closeaccount1.CloseAccountItemType
import com.raltevo.android.vhbuildertools.closeaccount2.ActionButtonViewHolder
import com.raltevo.android.vhbuildertools.closeaccount2.CloseAccountViewHolder
import com.raltevo.android.vhbuildertools.closeaccount2.PaymentButtonViewHolder
import com.raltevo.android.vhbuildertools.closeaccount2.TitleBodyViewHolder
import com.raltevo.android.vhbuildertools.closeaccount2.UrlTextViewHolder
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.viewbinding.ItemCloseAccountGuidanceBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemCloseAccountLinkBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemCloseAccountOutstandingCreditBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemCloseAccountTextBinding
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper

/**
 * onUrlClicked reaches both the link rows and the guidance rows, while onMakeAPaymentClick reaches
 * only the outstanding-credit row; each one receives a URL string from its holder.
 */
class CloseAccountAdapter(
    private val onUrlClicked: (url: String) -> Unit,
    private val onMakeAPaymentClick: (url: String) -> Unit
) : RecyclerView.Adapter<CloseAccountViewHolder>() {

    /**
     * Replacing the list does not notify RecyclerView by itself, so the caller must call a notify
     * method afterwards or the shown rows fall out of step with the list.
     */
    var items: List<CloseAccountItem> = emptyList()

    /**
     * The view type is the item's type code, so onCreateViewHolder must recognise every code this
     * can return; any code it does not recognise goes to the fallback branch.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.viewType

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CloseAccountViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloseAccountViewHolder {

        val inflater = LayoutInflaterHelper.inflaterFor(parent)

        // Branches are tried in order, so if two item types shared a code the earlier branch would
        // win. Each DataBindingUtil call passes false so the row is not attached to parent,
        // because RecyclerView attaches it later.
        return when (viewType) {
            CloseAccountItemType.OUTSTANDING_CREDIT.viewType -> {
                val childBinding = DataBindingUtil.inflate<ItemCloseAccountOutstandingCreditBinding>(
                    inflater,
                    LayoutIds.item_close_account_outstanding_credit,
                    parent,
                    false
                )
                PaymentButtonViewHolder(childBinding, onMakeAPaymentClick)
            }

            CloseAccountItemType.ADDITIONAL_INFO_TEXT.viewType -> {
                val childBinding = DataBindingUtil.inflate<ItemCloseAccountTextBinding>(
                    inflater,
                    LayoutIds.item_close_account_text,
                    parent,
                    false
                )
                TitleBodyViewHolder(childBinding)
            }

            CloseAccountItemType.ADDITIONAL_INFO_LINK.viewType -> {
                // The link row is built with its binding class's own inflate, while the other rows
                // go through DataBindingUtil with a layout id.
                val childBinding = ItemCloseAccountLinkBinding.inflate(inflater, parent)
                UrlTextViewHolder(childBinding, onUrlClicked)
            }

            CloseAccountItemType.CLOSE_ACCOUNT_GUIDANCE.viewType -> {
                val childBinding = DataBindingUtil.inflate<ItemCloseAccountGuidanceBinding>(
                    inflater,
                    LayoutIds.item_close_account_guidance,
                    parent,
                    false
                )
                ActionButtonViewHolder(childBinding, onUrlClicked)
            }

            // Unknown view types are logged and shown as a plain text item
            else -> {
                val message = "Unexpected view type for CloseAccount"
                Logger3.instance.error(message)
                // Recursing with the text row's code always lands in a matching branch, so the
                // recursion stops after one step and an unknown type gets a text-row holder that
                // then binds the unexpected item.
                onCreateViewHolder(parent, CloseAccountItemType.ADDITIONAL_INFO_TEXT.viewType)
            }
        }
    }
}
