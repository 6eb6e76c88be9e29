/*
 * Feeds a RecyclerView with rows whose view types come straight from dataList: type 0 shows the
 * sheet message, and every other value shows a row of buttons. When the button row is bound, the
 * header, primary and secondary buttons each get a CheckoutClickListener with ids 0, 1 and 2. Each
 * listener is given this adapter so it can reach callback. The primary action in bsData supplies
 * the label, the icons and whether a secondary button appears.
 */
package com.raltevo.android.vhbuildertools.paymentsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.callbacks.CheckoutTimeListener
import com.raltevo.android.vhbuildertools.cart.BindingViewHolder
import com.raltevo.android.vhbuildertools.sheetmodel.BottomSheetData
import com.raltevo.android.vhbuildertools.viewbinding.ButtonsItemBinding
import com.raltevo.android.vhbuildertools.viewbinding.SimpleTextItemBinding

internal class PaymentOptionsAdapter(
    val dataList: List<Int>,
    val bsData: BottomSheetData,
    val callback: CheckoutTimeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry is used as the view type itself, so listOf(0, 1) gives a message row followed by
     * a button row, and entries may repeat.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position]
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Binding dispatches on the inflated binding class, not on position, so it matches whatever
     * onCreateViewHolder built for the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BindingViewHolder -> {
                when (val binding = holder.binding) {
                    is SimpleTextItemBinding -> {
                        binding.messageText.text = bsData.message()
                    }
                    is ButtonsItemBinding -> {
                        binding.headerButton.setOnClickListener(CheckoutClickListener(this,
                            0
                        ))
                        val btn = bsData.primaryAction()
                        binding.primaryButton.let {
                            it.text = btn.label()
                            // An icon is set only when iconRes returns non-null; otherwise the
                            // button keeps whatever icon it already has.
                            btn.iconRes()?.let { i -> it.setIconResource(i) }
                            it.setOnClickListener(CheckoutClickListener(
                                this,
                                1
                            ))
                        }

                        // Only the secondary icon and listener are set here; its text is left as
                        // is. The hidden case uses GONE, so the button takes no space.
                        if(btn.showSecondary()) {
                            binding.secondaryButton.let {
                                btn.secondaryIconRes()?.let { i -> it.setIconResource(i) }
                                it.setOnClickListener(CheckoutClickListener(
                                    this,
                                    2
                                ))
                            }
                        }
                        else
                            binding.secondaryButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding =
            if (viewType == 0) {
                BindingViewHolder(SimpleTextItemBinding.inflate(inflater, parent))
            } else {
                BindingViewHolder(ButtonsItemBinding.inflate(inflater, parent))
            }

        return binding
    }

    internal companion object OptionsAdapterCompanion
}
