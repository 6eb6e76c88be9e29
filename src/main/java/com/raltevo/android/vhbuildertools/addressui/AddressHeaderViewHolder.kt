/*
 * Row holder for the suggestion list's header, binding AddressSuggestionHeaderBinding once when
 * the holder is created.
 */
package com.raltevo.android.vhbuildertools.addressui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.AddressSuggestionHeaderBinding

public class AddressHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    public val binding: AddressSuggestionHeaderBinding = AddressSuggestionHeaderBinding.bind(itemView)
}
