/*
 * ViewHolder for the paragraph row; the adapter writes its message into the binding's
 * paragraphText.
 */
package com.raltevo.android.vhbuildertools.delivery3

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ItemDeliveryDetailsParagraphBinding

internal class TextHolder(
    internal val binding: ItemDeliveryDetailsParagraphBinding
) : RecyclerView.ViewHolder(binding.rootView)
