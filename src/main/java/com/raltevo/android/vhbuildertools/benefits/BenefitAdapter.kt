/*
 * Builds each row as a single AppCompatTextView in code: onCreateViewHolder makes a full-width,
 * wrap-height view with dp-scaled icon padding, and onBindViewHolder fills its text and start icon
 * from the BenefitItem at that position.
 */
package com.raltevo.android.vhbuildertools.benefits

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists [items] one a row: each row is the benefit's text with its icon before it.
 */
class BenefitAdapter(
    private val context: Context,
    private val items: List<BenefitItem>
) : RecyclerView.Adapter<BenefitAdapter.BenefitViewHolder>() {

    class BenefitViewHolder(val textView: AppCompatTextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val textView = AppCompatTextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Scales the dp constant by screen density, e.g. 8 dp at density 2.75 gives 22.0,
            // truncated to 22 px.
            compoundDrawablePadding = (ICON_PADDING_DP * context.resources.displayMetrics.density).toInt()
        }
        return BenefitViewHolder(textView)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.text
        // The relative form puts the icon on the start side, so it also comes first in
        // right-to-left layouts; the zeros leave the other sides without a drawable.
        holder.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
    }

    override fun getItemCount(): Int = items.size

    private companion object {
        /** The space between a row's icon and its text. */
        const val ICON_PADDING_DP = 8
    }
}
