/*
 * Shows bag rows in a RecyclerView whose data lives in an AsyncListDiffer. View type 2 gives a
 * footer row and every other type gives a BagViewHolder bound to a LegacyBagViewModel. Binding
 * fills the image, name and prices, builds the size, colour and quantity spinners, and wires the
 * spinners and buttons to the constructor callbacks, each of which receives the row's item.
 * Visibility is set in stages, and later stages override earlier ones: out-of-stock state has the
 * final say on move-to-bag, and the last two blocks hide whole containers only when all their
 * children are gone.
 */
package com.raltevo.android.vhbuildertools.bag

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.compat.ColorCompat
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.images.ImageOptions
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.mainscreen.LayoutListener
import com.raltevo.android.vhbuildertools.res.R
import com.raltevo.android.vhbuildertools.text.StringFormatter
import com.raltevo.android.vhbuildertools.viewbinding.ViewBagWishlistDummyItemBinding
import com.raltevo.android.vhbuildertools.viewbinding.WishlistItemBinding2

internal class BagItemAdapter(
    context: Context,
    val editable: Boolean,
    private val onColourChange: (product: BagItem2, newColour: String) -> Unit,
    private val onSizeChange: (product: BagItem2, newSize: String) -> Unit,
    private val onProductDeleted: (product: BagItem2) -> Unit,
    private val onProductMoved: (product: BagItem2) -> Unit,
    private val goToPdp: (product: BagItem2) -> Unit,
    private val onQuantityChange: (product: BagItem2, qty: Int) -> Unit = { _, _ -> }
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    // Position, count and view type are all read from currentList, so the rows always match the
    // last list the differ has applied. ItemDiffCallback decides which rows changed.
    val differ = AsyncListDiffer(this, ItemDiffCallback())

    // Each item carries its own view type. Only 2 means footer.
    override fun getItemViewType(position: Int) = differ.currentList[position].viewType

    override fun getItemCount(): Int {
        return differ.currentList.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only 2 builds a footer. Any other value, including an unexpected one, builds an item
        // row.
        return when(viewType) {
            // Footer row
            2 -> {
                val binding = ViewBagWishlistDummyItemBinding.inflate(layoutInflater, parent)
                binding.let {
                    // The footer shows its quantity container only in editable mode, to match the
                    // item rows.
                    it.quantityDropDownContainer.visibility = if (editable) View.VISIBLE else View.GONE
                }

                BagFooterViewHolder(binding)
            }

            else -> {
                // onQuantityChange is passed fourth here, before onProductDeleted, which is not
                // the order of the constructor parameters.
                BagViewHolder(WishlistItemBinding2.inflate(layoutInflater, parent), onColourChange, onSizeChange, onQuantityChange, onProductDeleted, onProductMoved, goToPdp)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only item rows need binding. A footer holder matches no branch and is left unchanged.
        when(holder) {
            is BagViewHolder -> {
                // Every non-footer item must be a LegacyBagViewModel, or this cast throws a
                // ClassCastException.
                val item =  differ.currentList[position] as LegacyBagViewModel
                val viewItem = item.bagWishlistItem
                // Computed once here and used later for both the was-price and the out-of-stock
                // overrides.
                val itemIsOutOfStock = viewItem.isOutOfStock()
                holder.binding.apply {
                    // Visibility for action buttons
                    moveToBagButton.visibility = if (editable) View.GONE else View.VISIBLE
                    moveToSavedButton.visibility = if (editable) View.VISIBLE else View.GONE
                    /////////// Image ///////////
                    val imageUrl = viewItem.thumbnailUrl()
                    mainIcon.apply {
                        adjustViewBounds = true
                        viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(holder, 3))
                    }
                    // A new spinner is made on each bind and shown as the placeholder while Glide
                    // loads. If loading fails, the not-found drawable replaces it.
                    val spinner = SpinnerFactory.createDefaultSpinner(holder.itemView.context)

                    Glide
                        .with(holder.itemView.context)
                        .load(imageUrl)
                        .fitCenter()
                        .apply(ImageOptions.getDefaultImageOptions())
                        .error(R.drawable.ic_error_image_not_found)
                        .placeholder(spinner)
                        .listener(ImageLoadListener())
                        .into(mainIcon)

                    /////////// Name ///////////
                    productNameText.text = viewItem.name()
                    /////////// Price ///////////
                    priceText.text = viewItem.price()
                    val wasPrice = viewItem.wasPrice()
                    wasPriceText.run {
                        // The old price is hidden when it is null or empty, and also when the item
                        // is out of stock, even if an old price exists.
                        if (wasPrice.isNullOrEmpty() || itemIsOutOfStock) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            text = wasPrice
                        }
                    }
                    /////////// Size ///////////
                    // If there is no stock status data, we can't show the size picker
                    if(FeatureFlags.isEmptyValue(viewItem.stockStatus())) {
                        sizeDropDownContainer.visibility = View.GONE
                    } else {
                        // Out-of-stock sizes are dropped unless one is the current selection, so
                        // the spinner can still show it. Example: 8 in stock, 10 out of stock, 12
                        // out of stock, with 12 selected, gives [8, 12].
                        val sizeOptionList = viewItem.sizeOptions()
                            .filter { !(it.isOutOfStock() && it.displayName() != viewItem.selectedSize()) }
                            .map { it.displayName() }
                        val adapter = ArrayAdapter<Any?>(
                            root.context, R.layout.dropdown_default_row,
                            sizeOptionList
                        )
                        sizeDropDown.apply {
                            this.adapter = adapter
                            // An empty list hides the size container, but the spinner still gets
                            // the empty adapter.
                            if (sizeOptionList.isNotEmpty()) {
                                sizeDropDownContainer.visibility = View.VISIBLE
                                isEnabled = true
                                sizeDropDownContainer.background = ColorDrawable(ColorCompat.getColor(root.context,
                                    R.color.nb_grey_200))
                            } else {
                                sizeDropDownContainer.visibility = View.GONE
                            }
                        }
                        var lastSelectedPosition = -1
                        viewItem.selectedSize()?.let {
                            lastSelectedPosition = sizeOptionList.indexOf(it)
                            // Restores the current size without animation. If that size is not in
                            // the list, indexOf returns -1 and no selection is set.
                            if (lastSelectedPosition != -1) sizeDropDown.setSelection(
                                lastSelectedPosition, false)
                        }
                        // Returning false means touches are not consumed, so the spinner still
                        // opens normally.
                        sizeDropDown.setOnTouchListener { _, _ -> false}
                        sizeDropDown.onItemSelectedListener = object : OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                                val selectedValue = sizeOptionList[position]
                                // The spinner can report its restored selection on its own. This
                                // check stops that from being sent as a size change.
                                if (!selectedValue.equals(viewItem.selectedSize())) {
                                    onSizeChange(viewItem, selectedValue)
                                }
                                lastSelectedPosition = position
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    }
                    // Colour
                    if(FeatureFlags.isEmptyValue(viewItem.stockStatus())) {
                        colourDropDownContainer.visibility = View.GONE
                    } else {
                        // Uses the same rule as sizes: keep in-stock colours plus the selected
                        // colour, even if it is out of stock.
                        val colourOptionList = viewItem.colourOptions()
                            .filter { !(it.isOutOfStock() && it.displayName() != viewItem.selectedColour()) }
                            .map { it.displayName() }
                        val adapter = ArrayAdapter<Any?>(
                            root.context, R.layout.dropdown_default_row,
                            colourOptionList
                        )
                        colourDropDown.apply {
                            this.adapter = adapter
                            // More than one colour gives an enabled spinner on grey. Exactly one
                            // colour is still shown but disabled, with its own background cleared
                            // and a white container, so it reads as a fixed value. No colours
                            // hides the container.
                            if (colourOptionList.size > 1) {
                                quantitySizeDropDowns.visibility = View.VISIBLE
                                colourDropDownContainer.visibility = View.VISIBLE
                                isEnabled = true
                                colourDropDownContainer.background = ColorDrawable(ColorCompat.getColor(root.context,
                                    R.color.nb_grey_200))
                            } else if (colourOptionList.size == 1) {
                                quantitySizeDropDowns.visibility = View.VISIBLE
                                colourDropDownContainer.visibility = View.VISIBLE
                                isEnabled = false
                                background = ColorDrawable()
                                colourDropDownContainer.background = ColorDrawable(ColorCompat.getColor(root.context,
                                    R.color.nb_white))
                            } else {
                                colourDropDownContainer.visibility = View.GONE
                                // This reads the quantity container's visibility before the
                                // quantity section below sets it for this item, so it sees the
                                // previous state. The container rule near the end recomputes it
                                // anyway.
                                if (quantityDropDownContainer.visibility == View.GONE) {
                                    quantitySizeDropDowns.visibility = View.GONE
                                }
                            }
                        }
                        var lastSelectedPosition = -1
                        viewItem.selectedColour()?.let {
                            lastSelectedPosition = colourOptionList.indexOf(it)
                            if (lastSelectedPosition != -1) colourDropDown.setSelection(
                                lastSelectedPosition, false)
                        }
                        colourDropDown.setOnTouchListener { _, _ -> false}
                        colourDropDown.onItemSelectedListener = object : OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                               val selectedValue = colourOptionList[position]
                                if (!selectedValue.equals(viewItem.selectedColour())) {
                                    onColourChange(viewItem, selectedValue)
                                }
                                lastSelectedPosition = position
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    }
                    /////////// Quantity ///////////
                    quantityDropDownContainer.visibility =
                        if (!FeatureFlags.isEmptyValue(viewItem.stockStatus()) && editable) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // With the new bag UI enabled by either flag, the options run from 1 to 5, or
                    // up to the current quantity if it is higher: quantity 3 gives 1..5 and
                    // quantity 7 gives 1..7. Otherwise the options are always 1..10.
                    val maxQuantity = if (FeatureFlags.isNewBagUiEnabled() || StringFormatter.isFlagEnabled(
                            AppContextHolder.context, "newBagUiEnabled")) {
                        if (viewItem.quantity() > 5) viewItem.quantity() else 5
                    } else {
                        10
                    }
                    val quantityList = (1..maxQuantity).toList()
                    val quantityOptionList = quantityList
                        .map { root.context.getString(R.string.qty_colon) + " " + it }
                    val quantityAdapter = ArrayAdapter<Any?>(
                        root.context, R.layout.dropdown_default_row, quantityOptionList
                    )
                    quantityDropDown.apply {
                        adapter = quantityAdapter
                    }

                    // Binding can itself report a change. Under the old UI, a quantity of 12 is
                    // above the maximum of 10, so it reports 10 and selects the last entry. A
                    // quantity of 0 or less is not in 1..max, so it reports 1 and selects index 0.
                    val position = when {
                        quantityList.contains(viewItem.quantity()) -> quantityList.indexOf(
                            viewItem.quantity())
                        viewItem.quantity() > maxQuantity -> {
                            onQuantityChange(viewItem, maxQuantity)
                            quantityList.indexOf(maxQuantity)
                        }
                        else -> {
                            onQuantityChange(viewItem, 1)
                            0
                        }
                    }
                    quantityDropDown.setSelection(position, false)
                    quantityDropDown. onItemSelectedListener = object : OnItemSelectedListener {
                        override fun onItemSelected(
                            p0: AdapterView<*>?,
                            p1: View?,
                            newPosition: Int,
                            p3: Long
                        ) {
                            // This compares with the index chosen at bind time, not the last one
                            // picked, so the spinner's own report of its initial selection is not
                            // sent as a change.
                            if (newPosition != position) {
                                onQuantityChange(viewItem, quantityList[newPosition])
                            }
                        }

                        override fun onNothingSelected(p0: AdapterView<*>?) {
                        }
                    }
                    deleteItemIcon.setOnClickListener {
                        onProductDeleted(viewItem)
                    }
                    // A missing product option number hides move-to-saved even though the editable
                    // check above showed it. The action-button rule at the end then takes this
                    // into account.
                    if(FeatureFlags.isEmptyValue(viewItem.productOptionNo())) moveToSavedButton.visibility = View.GONE
                    // This reports through onProductMoved, the same callback as move-to-bag.
                    moveToSavedButton.setOnClickListener {
                        onProductMoved(viewItem)
                    }
                    moveToBagButton.setOnClickListener {
                        onProductMoved(viewItem)
                    }
                    // Tapping the size area opens the product page for this item through goToPdp.
                    sizeRoot.setOnClickListener {
                        goToPdp(viewItem)
                    }
                    priceWarning.run {
                        val promoMessage = viewItem.promoMessage()
                        // The text is set on priceWarning cast to AppCompatTextView, while
                        // visibility is switched on its textView property. The cast requires
                        // priceWarning to be that type.
                        if (promoMessage.isNullOrEmpty()) {
                            this.textView.visibility = View.GONE
                        } else {
                            (this as AppCompatTextView).text = viewItem.promoMessage()
                            this.textView.visibility = View.VISIBLE
                        }
                    }
                    // This runs after the editable check, so it has the final say on move-to-bag:
                    // hidden when out of stock, otherwise shown only on non-editable rows.
                    outOfStockText.apply {
                        if (itemIsOutOfStock) {
                            moveToBagButton.visibility = View.GONE
                            visibility = View.VISIBLE
                        } else {
                            moveToBagButton.visibility = if (editable) View.GONE else View.VISIBLE
                            visibility = View.GONE
                        }
                    }
                    /////////// Drop Down Container ///////////
                    quantitySizeDropDowns.visibility =
                        if (sizeDropDownContainer.visibility == View.GONE
                            && colourDropDownContainer.visibility == View.GONE
                            && quantityDropDownContainer.visibility == View.GONE) View.GONE
                        else View.VISIBLE
                    /////////// Action Buttons ///////////
                    actionButtonsContainer.visibility =
                        if (moveToSavedButton.visibility == View.GONE
                            && moveToBagButton.visibility == View.GONE) View.GONE
                        else View.VISIBLE
                }
            }
        }
    }
}
