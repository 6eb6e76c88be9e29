/*
 * Adapter that renders (view type, text) pairs, where the first value of each pair picks the row
 * layout. Rows of type TYPE_DD_ENROLLED become a button row bound to the view model whose click
 * runs phoneCall; every other type becomes a plain text row showing the pair's second value.
 * getItemViewType drives onCreateViewHolder, and onBindViewHolder then dispatches on the class of
 * the holder it produced.
 */
package com.raltevo.android.vhbuildertools.paymentsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.cart.BindingViewHolder
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.viewbinding.ButtonLayoutBinding
import com.raltevo.android.vhbuildertools.viewbinding.SimpleTextItemBinding

class PaymentAdapter(
    private val dataList: List<Pair<Int, String>>,
    private val phoneCall: () -> Unit,
    private val paymentBaseViewModel: PaymentViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        // For example, (1, "x") yields type 1, the button row, while (0, "y") yields a text row.
        return dataList[position].first
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Only type 1 gets the button layout; any other integer, including an unknown one, falls
        // through to the text row.
        return if (viewType == PaymentAdapter.TYPE_DD_ENROLLED) {
            PhoneCallViewHolder(ButtonLayoutBinding.inflate(inflater, parent, false))
        } else {
            BindingViewHolder(SimpleTextItemBinding.inflate(inflater, parent))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        when (viewHolder) {
            is PhoneCallViewHolder -> {
                viewHolder.binding.apply {
                    // The button row ignores the pair's text and is bound to the view model
                    // through setData.
                    setData(paymentBaseViewModel)
                    // A new listener is set on every bind, which replaces the one a recycled
                    // holder still carries.
                    button.setOnClickListener(ActionClickListener(phoneCall, 0))
                }
            }

            is BindingViewHolder -> {
                (viewHolder.binding as? SimpleTextItemBinding)?.itemText?.text = item.second
            }
        }
    }

    companion object {
        const val TYPE_DD_ENROLLED = 1
    }
}
