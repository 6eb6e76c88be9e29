/*
 * Binds a fixed list of carousel cards to RecyclerView rows, each built from one inflated
 * CarouselImageItemBinding. onCreateViewHolder makes the holder and clips its root to its outline.
 * onBindViewHolder then loads the card's image with Glide, fills the text views and shows or hides
 * them, and wires the row click to onItemClick for actionable cards.
 */
package com.raltevo.android.vhbuildertools.carousel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.injection.DimenRes
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.kb.ImageOptions
import com.raltevo.android.vhbuildertools.viewbinding.CarouselImageItemBinding

class CarouselAdapter(
    val items: List<CarouselCard>,
    val onItemClick: ((CarouselCard) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a CarouselViewHolder,
        // whatever viewType is.
        holder as CarouselViewHolder
        val item = items[position]
        holder.itemView.let { view ->
            holder.binding.apply {
                // getDimension gives pixels as a Float, and toInt truncates it, so 240.75 becomes
                // 240. Cards that aren't full width leave the width unchanged.
                if (item.isFullWidth) {
                    image.layoutParams.width =
                        view.context.resources.getDimension(DimenRes.home_image_carousel_height)
                            .toInt()
                }

                // The application context means the load isn't tied to the activity's lifecycle.
                // The spinner shows while loading, and ic_error_image_not_found replaces a failed
                // load.
                Glide.with(view.context.applicationContext)
                    .load(item.imageUrl)
                    .apply(ImageOptions.defaults())
                    .error(DrawableRes.ic_error_image_not_found)
                    .placeholder(SpinnerFactory.createDefaultSpinner(view.context))
                    .centerCrop()
                    .into(image)

                // orEmpty turns a null title into an empty string, and the title view stays
                // visible either way.
                title.text = item.title.orEmpty()
                // These views are only shown here. When the text is null or empty, they are
                // hidden.
                if (!item.titleBeneathImage.isNullOrEmpty()) {
                    titleBeneathImage.text = item.titleBeneathImage
                    titleBeneathImage.isVisible = true
                } else {
                    titleBeneathImage.isVisible = false
                }

                if (!item.subtitle.isNullOrEmpty()) {
                    subtitle.text = item.subtitle
                    subtitle.isVisible = true
                } else {
                    subtitle.isVisible = false
                }

                // Non-actionable rows lose clickability and any foreground drawable set by the
                // layout, so nothing is drawn over them.
                if (!item.isActionable) {
                    view.isClickable = false
                    view.foreground = null
                }

                // A listener is set only when a callback exists and the card is actionable. It
                // captures the item for this position.
                if (onItemClick != null && item.isActionable) {
                    view.setOnClickListener {
                        onItemClick.invoke(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CarouselViewHolder(
            CarouselImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            ).apply {
                // Clips children, including the image, to the root's outline so they can't draw
                // past its shape, such as rounded corners.
                root.clipToOutline = true
            })
    }
}
