/*
 * Uses an ImageCarouselView directly as the item view so the adapter can hand it carousel cards.
 */
package com.raltevo.android.vhbuildertools.influence

import androidx.recyclerview.widget.RecyclerView
import uk.co.ralvavio.nbrownapp.screens.carousel.ImageCarouselView

class ImageCarouselViewHolder(val carouselView: ImageCarouselView) : RecyclerView.ViewHolder(carouselView)
