/*
 * Lists tip texts as bullet rows, one NeedSomeTipsViewHolder per entry of a list fixed at
 * construction. Every row shares view type 0, and the adapter posts no change notifications, so
 * showing a different list takes a new adapter.
 */
package com.raltevo.android.vhbuildertools.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.reviewmodel.NeedSomeTipsType
import com.raltevo.android.vhbuildertools.viewbinding.NeedSomeTipsBinding

internal class NeedSomeTipsAdapter(
    val items: List<NeedSomeTipsType>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(view: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NeedSomeTipsViewHolder) {
            val item = items[position]
            // Each tip is shown with a bullet and a space in front of it.
            holder.binding.tipText.text = "\u2022 " + item.text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = NeedSomeTipsBinding.inflate(inflater, parent)
        return NeedSomeTipsViewHolder(this, binding)
    }

    companion object {}
}
