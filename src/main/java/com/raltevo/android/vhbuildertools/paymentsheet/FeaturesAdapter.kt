/*
 * Adapter that shows one text row per feature string, all of a single view type. Each row is
 * created as a BindingViewHolder around an inflated CreditFeatureItemBinding, and binding writes
 * the string at that position into featureContentText.
 */
package com.raltevo.android.vhbuildertools.paymentsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.cart.BindingViewHolder
import com.raltevo.android.vhbuildertools.viewbinding.CreditFeatureItemBinding

class FeaturesAdapter(private val featureList: List<String?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return featureList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class, or with any other binding type, are left unchanged.
        if (viewHolder is BindingViewHolder) {
            val itemBinding = viewHolder.binding
            if (itemBinding is CreditFeatureItemBinding) {
                // Null entries show as empty text, so ["A", null] renders "A" and then a blank
                // row.
                itemBinding.featureContentText.text = featureList[position] ?: ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BindingViewHolder(CreditFeatureItemBinding.inflate(inflater, parent))
    }
}
