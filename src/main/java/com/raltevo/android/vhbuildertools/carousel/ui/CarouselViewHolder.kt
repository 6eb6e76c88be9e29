/*
 * Holds the inflated carousel item binding so CarouselAdapter can reach its image and text views
 * when binding.
 */
package com.raltevo.android.vhbuildertools.carousel.ui

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.CarouselImageItemBinding

class CarouselViewHolder(
        val binding: CarouselImageItemBinding
) : RecyclerView.ViewHolder(binding.root)
