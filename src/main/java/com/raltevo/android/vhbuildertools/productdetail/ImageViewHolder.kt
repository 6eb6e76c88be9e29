/*
 * Holds the generated binding for one image row so the adapter can reach `pdpImage`.
 */
package com.raltevo.android.vhbuildertools.productdetail

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ItemPdpImageCarouselBinding

class ImageViewHolder(val binding: ItemPdpImageCarouselBinding) : RecyclerView.ViewHolder(binding.root)
