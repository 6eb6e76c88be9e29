/*
 * Adapter for the influencer page list. An AsyncListDiffer holds the current entries, each entry's
 * viewType picks the holder that onCreateViewHolder builds, and onBindViewHolder fills a holder
 * only when the holder type and the entry type match. Product tiles forward clicks to the two
 * constructor callbacks. Image rows load through Glide with a spinner placeholder and a not-found
 * drawable on error. New lists go in through the public differ, and its currentList backs the item
 * count, the view types and binding.
 */
package com.raltevo.android.vhbuildertools.influence

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.imaging.ImageOptions
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.productlist.CompactViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductCardViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.viewbinding.InfluencerAssetTitleBinding
import com.raltevo.android.vhbuildertools.viewbinding.InfluencerParagraphBinding
import com.raltevo.android.vhbuildertools.viewbinding.InfluencerQuoteBinding
import com.raltevo.android.vhbuildertools.viewbinding.InfluencerSingleImageBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemDummyProductTileBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemInfluencerAssetBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemProductTileBinding
import uk.co.ralvavio.nbrownapp.screens.carousel.ImageCarouselView

/**
 * View type ids that the entry classes return as viewType, for example 5 from ImageCarouselItem
 * and 4 from InfluencerTitleItem, so these numbers must stay in step with those classes.
 */
private const val VIEW_TYPE_PRODUCT_TILE = 1
private const val VIEW_TYPE_IMAGE_TEXT_TILE = 2
private const val VIEW_TYPE_LABEL_VALUE_TILE = 3
private const val VIEW_TYPE_TITLE_TILE = 4
private const val VIEW_TYPE_IMAGE_CAROUSEL = 5
private const val VIEW_TYPE_FULL_WIDTH_IMAGE = 6
private const val VIEW_TYPE_TEXT = 7
private const val VIEW_TYPE_DUMMY_PRODUCT_TILE = 8

class InfluencerProductsAdapter(
        private val onProductClickListener: (sku: String, name: String, price: Float) -> Unit,
        private val onWishlistClickListener: (sku: String, name: String, price: Float, eventData: EventData, label: String, viewHolder: ProductCardViewHolder) -> Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Computes list diffs off the main thread and dispatches the updates to this adapter. Its
   * currentList is the only source for position lookups here.
   */
  val differ = AsyncListDiffer(this, InfluencerItemDiffCallback())

  override fun getItemCount() = differ.currentList.size

  /**
   * Each entry declares its own viewType, so the holder is chosen by the entry's class and not by
   * its position.
   */
  override fun getItemViewType(position: Int): Int {
    return differ.currentList[position].viewType
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = differ.currentList[position]
    // Each branch checks both the holder type and the entry type. An entry whose viewType produced
    // a different holder falls through to the log and leaves the recycled view showing its old
    // content.
    when {
      holder is ProductCardViewHolder && item is ProductItem -> holder.bindProduct(item)
      holder is TileViewHolder && item is ImageTextItem -> {
        // The text is wrapped in literal double quote marks, so a text of Hi is shown as "Hi" with
        // the marks.
        holder.binding.influencerQuoteText.text = "\"${item.text}\""
        // A new spinner placeholder is made on every bind and shows until the image arrives. A
        // failed load shows the not-found drawable instead.
        Glide.with(holder.itemView.context.applicationContext)
                .load(item.imageUrl)
                .centerCrop()
                .apply(ImageOptions.defaultOptions())
                .error(DrawableRes.ic_error_image_not_found)
                .placeholder(SpinnerFactory.createDefaultSpinner(SpinnerFactory.instance, holder.itemView.context))
                .into(holder.binding.influencerQuoteImage)
      }
      holder is AssetViewHolder && item is LabelItem -> {
        holder.binding.assetName.text = item.label
        holder.binding.assetValue.text = item.subtitle
      }
      // LabelItem feeds both the asset row and the paragraph row. The holder built from the
      // entry's viewType decides which one applies, and the paragraph row shows only the label,
      // not the subtitle.
      holder is SectionViewHolder && item is LabelItem -> {
        holder.binding.assetNameText.text = item.label
      }
      holder is InfluencerTitleViewHolder && item is InfluencerTitleItem -> {
        holder.binding.text.text = item.title
      }
      holder is ImageCarouselViewHolder && item is ImageCarouselItem -> {
        // Each URL becomes a CarouselImageItem, and the cards are copied into an ArrayList for
        // setItems. An empty URL list passes an empty list.
        holder.carouselView.setItems(ArrayList(item.imageUrls.map { url -> CarouselImageItem(url) }))
      }
      // The full-width image row follows the same loading rules as the quote image, but has no
      // text.
      holder is FooterViewHolder && item is SingleImageItem -> {
        val imageUrl = item.imageUrl
        Glide.with(holder.itemView.context.applicationContext)
                .load(imageUrl)
                .apply(ImageOptions.defaultOptions())
                .error(DrawableRes.ic_error_image_not_found)
                .placeholder(SpinnerFactory.createDefaultSpinner(SpinnerFactory.instance, holder.itemView.context))
                .centerCrop()
                .into(holder.binding.imageView)
      }
      else ->
        Logger.d("Unable to bind influencer plp item as it doesn't match the expected view holder")
    }

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      // Product clicks drop the fourth callback argument and forward sku, name and price. The
      // wishlist listener is passed through as it is.
      VIEW_TYPE_PRODUCT_TILE -> ProductCardViewHolder(
              ItemProductTileBinding.inflate(inflater, parent),
              { sku, name, price, _ -> onProductClickListener.invoke(sku, name, price) },
              onWishlistClickListener,
      )
      VIEW_TYPE_IMAGE_TEXT_TILE -> TileViewHolder(
              InfluencerQuoteBinding.inflate(inflater, parent)
      )
      VIEW_TYPE_LABEL_VALUE_TILE -> AssetViewHolder(
              ItemInfluencerAssetBinding.inflate(inflater, parent)
      )
      VIEW_TYPE_TITLE_TILE -> InfluencerTitleViewHolder(
              InfluencerAssetTitleBinding.inflate(inflater, parent)
      )
      VIEW_TYPE_FULL_WIDTH_IMAGE ->
        FooterViewHolder(InfluencerSingleImageBinding.inflate(inflater, parent))
      VIEW_TYPE_IMAGE_CAROUSEL ->
        ImageCarouselViewHolder(ImageCarouselView(parent.context))
      VIEW_TYPE_TEXT ->
        SectionViewHolder(InfluencerParagraphBinding.inflate(inflater, parent))
      VIEW_TYPE_DUMMY_PRODUCT_TILE ->
        CompactViewHolder(ItemDummyProductTileBinding.inflate(inflater, parent))
      else -> {
        Logger.d("unexpected item type in InfluencerProductsAdapter")
        TileViewHolder(InfluencerQuoteBinding.inflate(inflater, parent))
      }
    }
  }

  companion object InfluencerPlpDefaults

}
