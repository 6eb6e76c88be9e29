/*
 * Row holder for the expand or collapse toggle: binds ShowMoreBinding once and keeps both labels
 * for the adapter to choose between.
 */
package com.raltevo.android.vhbuildertools.addressui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ShowMoreBinding

public class ShowMoreViewHolder(
    itemView: View,
    public val showMoreText: String,
    public val showLessText: String,
) : RecyclerView.ViewHolder(itemView) {
    public val binding: ShowMoreBinding = ShowMoreBinding.bind(itemView)
}
