/*
 * Holds the title row binding that HelpfulCriticalAdapter fills from a display item's header.
 */
package com.raltevo.android.vhbuildertools.review

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.HelpfulCriticalTitleBinding

internal class ReviewTitleViewHolder(
    companion: HelpfulCriticalAdapter,
    val binding: HelpfulCriticalTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

}
