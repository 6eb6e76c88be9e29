/*
 * Binds a list of ProductTileModel entries into carousel tiles. Each bind loads the tile image
 * through Glide and sets the title, subtitle and content texts. A tap on a tile reports its
 * position to itemListener. The adapter itself never changes the list, so the count and positions
 * it reports come straight from the list given at construction.
 */
package com.raltevo.android.vhbuildertools.influence

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.imaging.ImageOptions
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.viewbinding.HsInfluencerCarouselImageBinding

public class ProductTileAdapter(
  private val items: List<ProductTileModel>,
  val itemListener: (Int) -> Unit,

  ) : RecyclerView.Adapter<ProductViewHolder>() {

  public override fun getItemCount(): Int {
    return items.size
  }

  public override fun onBindViewHolder(viewHolder: ProductViewHolder, position: Int) {
    val item = items[position]
    val cell = viewHolder.itemView
    // A new spinner placeholder is created on every bind, and a failed load shows the not-found
    // drawable.
    Glide.with(cell.context.applicationContext)
      .load(item.imageUrl)
      .apply(ImageOptions.defaultOptions())
      .error(DrawableRes.ic_error_image_not_found)
      .placeholder(SpinnerFactory.createDefaultSpinner(SpinnerFactory.instance, cell.context))
      .centerCrop()
      .into(viewHolder.binding.imgvHsInfluencerCarouselImage)

    viewHolder.binding.tvHsInfluencerCarouselTitle.text = item.title
    viewHolder.binding.tvHsInfluencerCarouselSubtitle.text = item.subtitle
    viewHolder.binding.tvHsInfluencerCarouselContent.text = item.content
    // The listener captures the position at bind time, which matches the data because this adapter
    // never changes the list. Rebinding the view replaces the earlier listener.
    cell.setOnClickListener { itemListener(position) }
  }

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
    val binding = HsInfluencerCarouselImageBinding.inflate(LayoutInflater.from(parent.context), parent)
    // Clips the children to the root's outline, which by default comes from the background shape.
    binding.root.clipToOutline = true
    return ProductViewHolder(binding)
  }

}
