/*
 * Turns a list of bag entries into RecyclerView rows of eight view types, among them paid
 * products, free gifts, a promo code panel and info and error boxes. getItemViewType maps each
 * entry's itemType to a view type, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder then picks a branch by the holder's class and fills it from the entry at the
 * same position. Product rows attach click listeners that receive the holder and product, so taps
 * are handled outside the adapter. updatePromoCode changes the promo entry in place and asks for a
 * rebind, which is how promo progress, results and errors reach the screen.
 */
package com.raltevo.android.vhbuildertools.bag

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltefen.mobile.Glassbox
import com.raltevo.android.vhbuildertools.bagoptions.BagOptions
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.ProductViewUtils
import com.raltevo.android.vhbuildertools.checkout.holders.ReturnsViewHolder
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.imaging.ImageOptions
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.mainscreen.LayoutListener
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.res.Drawables
import com.raltevo.android.vhbuildertools.delivery3.ItemHolder
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.viewbinding.BagUnlimitedDeliveryBinding
import com.raltevo.android.vhbuildertools.viewbinding.FreeBagProductBinding
import com.raltevo.android.vhbuildertools.viewbinding.ViewDummyBagItemBinding
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView

/**
 * context inflates product rows and supplies the free gift label. The formatter goes to both
 * product holders, and bagOptions goes to the product, promo and info box holders.
 */
class BagAdapter(
    val context: Context,
    val productTextFormatter: AmountFormatter,
    val bagOptions: BagOptions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the entries that every position-based method here reads, so counts, view types and
     * binds all refer to the same entry for a given position; the adapter and a DiffCallback are
     * passed in with it.
     */
    val itemList = com.raltevo.android.vhbuildertools.a8.k<BagPageObject>(this, DiffCallback())

    override fun getItemViewType(position: Int): Int {
        // Item types 1..7 use the view type of the same number, anything else is a product row
        return when (itemList.f[position].itemType) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            7 -> 7
            else -> 0
        }
    }

    override fun getItemCount(): Int {
        return itemList.f.size
    }

    /**
     * The branch is chosen by holder class, which onCreateViewHolder fixed from the view type, and
     * the entry is read again from itemList at the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BagProductViewHolder -> {
                val product = itemList.f[position].product
                // An entry without a product leaves this row's views untouched.
                if (product != null) {
                    val binding = holder.binding
                    val imageUrl = product.imageUrl

                    binding.imgvBagItem.adjustViewBounds = true
                    binding.imgvBagItem.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(holder, 2))

                    val itemContext = holder.itemView.context
                    // The request is tied to the row's context and shows a spinner while loading
                    // and a fixed not-found drawable on failure; ImageRequestListener receives the
                    // outcome.
                    Glide.with(itemContext)
                        .load(imageUrl)
                        .fitCenter()
                        .transition(ImageOptions.withCrossFade())
                        .error(DrawableRes.ic_error_image_not_found)
                        .placeholder(SpinnerFactory.create(itemContext))
                        .listener(ImageRequestListener())
                        .into(binding.imgvBagItem)

                    binding.tvProductName.text = product.name
                    binding.tvPrice.text = product.price()

                    val promoDesc = product.shortPromoDesc
                    val promoView = binding.cvPriceSaving
                    val promoDetail = product.description

                    // The saving badge and its detail need both texts non-empty and the item in
                    // stock; for example shortPromoDesc "20% off" with an empty description hides
                    // both views.
                    if (!promoDesc.isNullOrEmpty() && !promoDetail.isNullOrEmpty() && !product.outOfStock()) {
                        binding.tvPriceSaving.text = product.shortPromoDesc
                        promoView.visibility = View.VISIBLE

                        binding.tvPriceSavingDetail.text = product.description
                        binding.tvPriceSavingDetail.visibility = View.VISIBLE
                    } else {
                        promoView.visibility = View.GONE
                        binding.tvPriceSavingDetail.visibility = View.GONE
                    }

                    val outOfStockVisibility = if (product.outOfStock()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.tvOutOfStock.visibility = outOfStockVisibility

                    // The product area and the remove button share BagProductClickListener and
                    // differ only by the last argument: 0 here, 1 for the remove button.
                    val openDetailsListener = BagProductClickListener(holder, product, 0)
                    binding.llProduct.setOnClickListener(openDetailsListener)

                    // Quantity and colour/size are hidden together whenever
                    // FeatureFlags.isNullOrEmpty(product.sku) is true; otherwise quantity uses one
                    // string for display and another for the screen reader.
                    if (FeatureFlags.isNullOrEmpty(product.sku)) {
                        binding.tvQty.visibility = View.GONE
                    } else {
                        binding.tvQty.visibility = View.VISIBLE

                        val quantity = product.quantity

                        binding.tvQty.text = holder.rootView.context.getString(StringResources.bag_qty_display, quantity)
                        binding.tvQty.contentDescription =
                            holder.rootView.context.getString(StringResources.bag_qty_read, quantity)
                    }

                    if (FeatureFlags.isNullOrEmpty(product.sku)) {
                        binding.tvColourSize.visibility = View.GONE
                    } else {
                        binding.tvColourSize.visibility = View.VISIBLE

                        binding.tvColourSize.text =
                            holder.rootView.context.getString(StringResources.bag_colour_size, product.colour, product.size)
                    }

                    // Prefers the delivery date and falls back to the delivery type; for example
                    // date "" and type "Next day" gives "Next day", and both empty gives null.
                    val deliveryInfoText = if (!product.deliveryDate.isNullOrEmpty()) {
                        product.deliveryDate
                    } else if (!product.deliveryType.isNullOrEmpty()) {
                        product.deliveryType
                    } else {
                        null
                    }

                    // Out of stock hides delivery info before cost is checked. A cost of exactly
                    // 0.0f shows the fixed supplier label only when there is delivery text and a
                    // sku. Any other cost shows the formatted amount. The listener's boolean is
                    // true only for the paid case, where the text passed along may be null.
                    if (product.outOfStock()) {
                        binding.tvDeliveryInfo.visibility = View.GONE
                    } else if (product.deliveryCost == 0.0f) {
                        if (deliveryInfoText.isNullOrEmpty() || FeatureFlags.isNullOrEmpty(product.sku)) {
                            binding.tvDeliveryInfo.visibility = View.GONE
                        } else {
                            binding.tvDeliveryInfo.text =
                                holder.rootView.context.getString(StringResources.dispatched_from_the_supplier)
                            binding.tvDeliveryInfo.visibility = View.VISIBLE

                            val openDeliveryListener = ToggleClickListener(holder, false, deliveryInfoText, 0)
                            binding.tvDeliveryInfo.setOnClickListener(openDeliveryListener)
                        }
                    } else {
                        binding.tvDeliveryInfo.text = holder.productTextFormatter.format(product.deliveryCost)
                        binding.tvDeliveryInfo.visibility = View.VISIBLE

                        val openDeliveryListener = ToggleClickListener(holder, true, deliveryInfoText, 0)
                        binding.tvDeliveryInfo.setOnClickListener(openDeliveryListener)
                    }

                    if (product.shippingMessage.isNullOrEmpty()) {
                        binding.tvShippingMsg.visibility = View.GONE
                    } else {
                        binding.tvShippingMsg.text = product.shippingMessage
                        binding.tvShippingMsg.visibility = View.VISIBLE
                    }

                    val closeOptionListener = BagProductClickListener(holder, product, 1)
                    binding.btnRemove.setOnClickListener(closeOptionListener)
                }
            }
            is BagOptionViewHolder -> {
                // The promo panel takes all its state from the entry's promo fields, which
                // updatePromoCode writes.
                val item = itemList.f[position]
                val promoCodeEntered = item.promoCodeEntered
                val promoCodeClaimed = item.promoCodeClaimed
                var promoCodeDesc = item.promoCodeDesc
                val promoCodeErrMsg = item.promoCodeErrMsg
                val promoLoading = item.promoLoading
                val binding = holder.binding

                // A claimed code counts as applied only once loading has finished. While a request
                // runs, the entry layout stays visible even if a code is already claimed.
                if (!promoCodeClaimed.isNullOrEmpty() && !promoLoading) {
                    // Without a description, the claimed code itself is shown as the description.
                    if (promoCodeDesc == null) {
                        promoCodeDesc = promoCodeClaimed
                    }
                    binding.layoutEnterCode.visibility = View.GONE
                    binding.layoutAppliedCode.visibility = View.VISIBLE
                    binding.pbPromoLoading.visibility = View.GONE
                    binding.tvPromoDescription.text = promoCodeDesc
                    binding.etPromoCode.setText(promoCodeClaimed)

                    val infoButton = binding.btnPromoInfo
                    // The info button is hidden only when the description equals this exact text,
                    // compared case-sensitively; any other description, including the claimed-code
                    // fallback, shows it.
                    infoButton.visibility = if (promoCodeDesc == "Promo code applied successfully") {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    infoButton.setOnClickListener(PromoClickListener(holder, 2))
                } else {
                    // Restores what the user had typed; a null leaves the field's current text as
                    // it is.
                    if (promoCodeEntered != null) {
                        binding.etPromoCode.setText(promoCodeEntered)
                    }
                    binding.layoutEnterCode.visibility = View.VISIBLE
                    binding.layoutAppliedCode.visibility = View.GONE
                }

                // Any non-empty error message shows the error text and the red field background,
                // even when a code is applied.
                if (!promoCodeErrMsg.isNullOrEmpty()) {
                    binding.tvPromoError.text = promoCodeErrMsg
                    binding.tvPromoError.visibility = View.VISIBLE
                    val errorBackground = ColorCompat.getDrawable(
                        holder.itemView.context,
                        DrawableRes.red_error_rounded_background
                    )
                    binding.etPromoCode.background = errorBackground
                } else {
                    holder.hideError()
                }

                (binding.etPromoCode.tag as? TextWatcher)?.let { binding.etPromoCode.removeTextChangedListener(it) }
                // The previous watcher is kept in the field's tag and removed before this one is
                // added, so repeated binds of a recycled holder leave exactly one watcher on the
                // field.
                val promoTextWatcher = PromoTextWatcher(holder)
                binding.etPromoCode.addTextChangedListener(promoTextWatcher)
                binding.etPromoCode.tag = promoTextWatcher
                // Apply, remove and info buttons share PromoClickListener and differ by the last
                // argument: 0, 1 and 2.
                binding.btnApply.setOnClickListener(PromoClickListener(holder, 0))
                binding.btnRemovePromo.setOnClickListener(PromoClickListener(holder, 1))

                // While a promo request is in flight, the apply button is disabled and drawn with
                // the disabled background, and the progress bar shows.
                if (promoLoading) {
                    binding.pbPromoLoading.visibility = View.VISIBLE
                    binding.btnApply.isEnabled = false
                    binding.btnApply.background =
                        Drawables.getDrawable(holder.itemView.context, DrawableRes.btn_blue_disabled_rounded)
                } else {
                    binding.pbPromoLoading.visibility = View.GONE
                    binding.btnApply.isEnabled = true
                    binding.btnApply.background =
                        Drawables.getDrawable(holder.itemView.context, DrawableRes.btn_blue_rounded)
                }

                // Let Glassbox record the promo code field when it is switched on remotely
                if (RemoteConfig.getInstance().getBoolean("glassbox_enabled")) {
                    Glassbox.disableViewSensitivity(binding.etPromoCode)
                }
            }
            is BagViewHolder2 -> {
                // A null message is shown as empty text; if the layout has no bag_info_box view,
                // the message is dropped.
                val message = itemList.f[position].message
                val infoBox = holder.itemView.findViewById<CloseableInfoBoxView>(IdResources.bag_info_box)
                infoBox?.setMessage(SpannedString.valueOf(SpannableStringBuilder(message ?: "")))
            }
            is ReturnsViewHolder -> holder.bind()
            is ItemHolder -> holder.binding.btnUnlimitedDeliveryInfo.visibility = View.GONE
            is ProductViewHolder -> {
                // A free gift row always shows the free gift label instead of a price, plus the
                // badge; quantity and colour/size go through ProductViewUtils instead of the sku
                // checks used for paid rows.
                val product = itemList.f[position].product
                if (product != null) {
                    val binding = holder.binding
                    ProductViewUtils.loadImage(holder.itemView.context, product.imageUrl, binding.imgvBagItem)
                    binding.tvProductName.text = product.name
                    binding.tvPrice.text = context.getString(StringResources.free_gift)
                    binding.freeGiftBadge.visibility = View.VISIBLE
                    binding.tvOutOfStock.visibility = if (product.outOfStock()) View.VISIBLE else View.GONE
                    ProductViewUtils.setQuantity(holder.itemView.context, product, binding.tvQty)
                    ProductViewUtils.setColourSize(holder.itemView.context, product, product.sku, binding.tvColourSize)

                    val deliveryInfoText = if (!product.deliveryDate.isNullOrEmpty()) {
                        product.deliveryDate
                    } else if (!product.deliveryType.isNullOrEmpty()) {
                        product.deliveryType
                    } else {
                        null
                    }

                    // Unlike the paid row, zero cost shows the generic delivery information label
                    // whenever there is delivery text, with no sku check, and the listeners get 1
                    // as their last argument instead of 0.
                    if (product.outOfStock()) {
                        binding.tvDeliveryInfo.visibility = View.GONE
                    } else if (product.deliveryCost == 0.0f) {
                        if (!deliveryInfoText.isNullOrEmpty()) {
                            binding.tvDeliveryInfo.text =
                                holder.itemView.context.getString(StringResources.delivery_information)
                            binding.tvDeliveryInfo.visibility = View.VISIBLE

                            val openDeliveryListener = ToggleClickListener(holder, false, deliveryInfoText, 1)
                            binding.tvDeliveryInfo.setOnClickListener(openDeliveryListener)
                        } else {
                            binding.tvDeliveryInfo.visibility = View.GONE
                        }
                    } else {
                        binding.tvDeliveryInfo.text = holder.productTextFormatter.format(product.deliveryCost)
                        binding.tvDeliveryInfo.visibility = View.VISIBLE

                        val openDeliveryListener = ToggleClickListener(holder, true, deliveryInfoText, 1)
                        binding.tvDeliveryInfo.setOnClickListener(openDeliveryListener)
                    }

                    if (product.shippingMessage.isNullOrEmpty()) {
                        binding.tvShippingMsg.visibility = View.GONE
                    } else {
                        binding.tvShippingMsg.text = product.shippingMessage
                        binding.tvShippingMsg.visibility = View.VISIBLE
                    }
                }
            }
            is EmptyViewHolder -> {
                // Same handling as the info box branch, applied to the error info box layout.
                val message = itemList.f[position].message
                val infoBox = holder.itemView.findViewById<CloseableInfoBoxView>(IdResources.bag_info_box)
                infoBox?.setMessage(SpannedString.valueOf(SpannableStringBuilder(message ?: "")))
            }
        }
    }

    /**
     * Product rows inflate with the adapter's context and the other rows with the parent's; the
     * LayoutInflater calls pass false so RecyclerView attaches the views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                BagProductViewHolder(
                    LayoutInflater.from(this.context).inflate(LayoutIds.item_bag_product, parent, false),
                    this.bagOptions, this.productTextFormatter
                )
            }
            1 -> {
                ReturnsViewHolder(BagUnlimitedDeliveryBinding.inflate(inflater, parent))
            }
            2 -> {
                BagOptionViewHolder(inflater.inflate(LayoutIds.item_bag_promo_code, parent, false), this.bagOptions)
            }
            3 -> {
                BagViewHolder2(inflater.inflate(LayoutIds.item_bag_info_box, parent, false), this.bagOptions)
            }
            4 -> {
                ItemHolder(inflater.inflate(LayoutIds.item_unlimited_delivery_info_button, parent, false))
            }
            5 -> {
                BindingViewHolder(ViewDummyBagItemBinding.inflate(inflater, parent))
            }
            6 -> {
                ProductViewHolder(FreeBagProductBinding.inflate(inflater, parent), this.bagOptions, this.productTextFormatter)
            }
            7 -> {
                EmptyViewHolder(inflater.inflate(LayoutIds.item_bag_error_info_box, parent, false))
            }
            else -> {
                // Any other view type is logged and falls back to a product row instead of
                // failing.
                Logger3.instance.debug("unexpected item type in BagAdapter")
                BagProductViewHolder(
                    LayoutInflater.from(this.context).inflate(LayoutIds.item_bag_product, parent, false),
                    this.bagOptions, this.productTextFormatter
                )
            }
        }
    }

    /**
     * Returns true at the first entry with itemType 6, the type drawn as a free gift row; an empty
     * list gives false.
     */
    fun hasFreeGift(): Boolean {
        for (item in itemList.f) {
            if (item.itemType == 6) return true
        }
        return false
    }

    /**
     * Writes all five promo fields onto the first entry with itemType 2 and rebinds only that
     * position; with no such entry nothing changes. Omitted arguments reset to no error and not
     * loading: updatePromoCode(entered, "SAVE10", null) clears an earlier error and shows "SAVE10"
     * as the applied description.
     */
    fun updatePromoCode(
        promoCodeEntered: String?,
        promoCodeClaimed: String?,
        promoCodeDesc: String?,
        promoCodeErrMsg: String? = null,
        promoLoading: Boolean = false
    ) {
        // The index is counted alongside the iterator so that the matched entry's position can be
        // passed to notifyItemChanged.
        val iterator = itemList.f.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.itemType == 2) {
                // The entry is changed in place, so the row updates only because of the
                // notifyItemChanged call that follows.
                itemList.f[index].promoLoading = promoLoading
                itemList.f[index].promoCodeEntered = promoCodeEntered
                itemList.f[index].promoCodeDesc = promoCodeDesc
                itemList.f[index].promoCodeClaimed = promoCodeClaimed
                itemList.f[index].promoCodeErrMsg = promoCodeErrMsg
                notifyItemChanged(index)
                break
            }
            index++
        }
    }
}
