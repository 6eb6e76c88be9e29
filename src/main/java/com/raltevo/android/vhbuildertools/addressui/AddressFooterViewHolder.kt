/*
 * Row holder for the suggestion list's footer; its FooterBinding is bound once, when the holder is
 * made.
 */
package com.raltevo.android.vhbuildertools.addressui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.FooterBinding

public class AddressFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    public val binding: FooterBinding = FooterBinding.bind(itemView)
}
