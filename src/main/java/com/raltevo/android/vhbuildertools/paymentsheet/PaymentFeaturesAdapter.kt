/*
 * Adapter that lays out a header with an apply-now button, then one numbered row per feature, then
 * a footer with legal text. getItemViewType maps positions to types, onCreateViewHolder picks a
 * holder class for each type, and onBindViewHolder dispatches on that class. Feature rows are
 * offset by one because the header takes position 0.
 */
package com.raltevo.android.vhbuildertools.paymentsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.cart.BindingViewHolder
import com.raltevo.android.vhbuildertools.viewbinding.CreditHiwFooterBinding
import com.raltevo.android.vhbuildertools.viewbinding.NumberedFeatureBinding
import com.raltevo.android.vhbuildertools.viewbinding.PaymentCreditHiwHeaderBinding

class PaymentFeaturesAdapter(
    private val dataList: List<String>,
    private val legalInfo: String,
    private val applyNow: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // One header row before the features and one footer row after them.
    override fun getItemCount(): Int {
        return dataList.size + 2
    }

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_APPLY_NOW
        // With three features the count is 5: position 0 is the header, positions 1 to 3 are
        // features, and position 4 (greater than 3) is the footer.
        position > dataList.size -> TYPE_FOOTER
        else -> TYPE_FEATURE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_APPLY_NOW -> ApplyNowViewHolder(
                PaymentCreditHiwHeaderBinding.inflate(
                    inflater,
                    parent
                )
            )

            else -> if (viewType != TYPE_FOOTER) {
                // Any type other than the header and the footer, TYPE_FEATURE included, gets a
                // numbered feature row.
                BindingViewHolder(NumberedFeatureBinding.inflate(inflater, parent))
            } else {
                LegalInfoViewHolder(CreditHiwFooterBinding.inflate(inflater, parent))
            }
        }
    }

    /**
     * A BindingViewHolder whose binding is not a NumberedFeatureBinding is left untouched.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ApplyNowViewHolder -> {
                // The click runs applyNow; the clickAction value of 1 does not change what
                // ActionClickListener does.
                viewHolder.binding.applyNowButton.setOnClickListener(ActionClickListener(applyNow, 1))
            }

            is LegalInfoViewHolder -> {
                viewHolder.binding.legalInfoText.text = this.legalInfo
            }

            is BindingViewHolder -> {
                val binding = viewHolder.binding as? NumberedFeatureBinding
                binding?.apply {
                    // Subtracting one undoes the header offset, so position 1 shows dataList[0].
                    val feature = dataList[position - 1]
                    // The number shown is the position itself, which equals the feature's
                    // one-based index.
                    numberText.text = position.toString()
                    featureText.text = feature
                }
            }
        }

    }

    companion object {
        const val TYPE_APPLY_NOW = 0
        const val TYPE_FEATURE = 1
        const val TYPE_FOOTER = 2
    }

}
