package com.raltevo.android.vhbuildertools.bag

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import android.widget.ProgressBar
import com.raltevo.android.vhbuildertools.checkout.holders.ReturnsViewHolder
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.m8.e
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.viewbinding.FreeBagProductBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemViewBinding
import com.raltevo.android.vhbuildertools.viewbinding.PromoCodeBinding
import com.raltevo.android.vhbuildertools.wishlist2.parseSku
import uk.co.ralvavio.nbrownapp.utils.Sku

/*
 * What the new bag list (BagAdapter) and its rows call under names other than the tree's: the
 * promo row's views and buttons, the free gift row's views, and the helpers the rows use.
 */

/** The promo row's code entry block ([PromoCodeBinding.enterPromoCodeLayout]). */
val PromoCodeBinding.layoutEnterCode: ConstraintLayout
    get() = enterPromoCodeLayout

/** The promo row's applied-code block ([PromoCodeBinding.chosenPromoCodeLayout]). */
val PromoCodeBinding.layoutAppliedCode: ConstraintLayout
    get() = chosenPromoCodeLayout

/** The spinner shown while a promo request runs ([PromoCodeBinding.promoLoadingBar]). */
val PromoCodeBinding.pbPromoLoading: ProgressBar
    get() = promoLoadingBar

/** The applied code's description ([PromoCodeBinding.chosenPromoCodeText]). */
val PromoCodeBinding.tvPromoDescription: AppCompatTextView
    get() = chosenPromoCodeText

/** The code field ([PromoCodeBinding.promoCodeEditText]). */
val PromoCodeBinding.etPromoCode: AppCompatEditText
    get() = promoCodeEditText

/** The code field, as the promo row's text watcher names it ([PromoCodeBinding.promoCodeEditText]). */
val PromoCodeBinding.promoCodeInput: AppCompatEditText
    get() = promoCodeEditText

/** The "terms apply" text under an applied code, which opens the promo's terms ([PromoCodeBinding.promoCodeTAndCApplyText]). */
val PromoCodeBinding.btnPromoInfo: AppCompatTextView
    get() = promoCodeTAndCApplyText

/** The promo error text ([PromoCodeBinding.promoCodeErrorText]). */
val PromoCodeBinding.tvPromoError: AppCompatTextView
    get() = promoCodeErrorText

/** The apply button ([PromoCodeBinding.addPromoCodeButton]). */
val PromoCodeBinding.btnApply: AppCompatButton
    get() = addPromoCodeButton

/** The remove button of an applied code ([PromoCodeBinding.removePromoCodeButton]). */
val PromoCodeBinding.btnRemovePromo: AppCompatButton
    get() = removePromoCodeButton

/** The promo row's holder under the name its buttons and text watcher use. */
typealias PaymentCompanionHolder = BagOptionViewHolder

/** The row's view ([RecyclerView.ViewHolder.itemView]). */
val BagOptionViewHolder.view: View
    get() = itemView

/** The promo code field's watcher, which keeps the code upper case ([UppercaseTextWatcher]). */
typealias PromoTextWatcher = UppercaseTextWatcher

/** Hides the promo error and gives the code field its normal white background back. */
fun BagOptionViewHolder.hideError() {
    binding.promoCodeErrorText.visibility = View.GONE
    binding.promoCodeEditText.background =
        ColorCompat.getDrawable(itemView.context, DrawableRes.white_rounded_background)
}

/** The bag page behind a row's [com.raltevo.android.vhbuildertools.bagoptions.BagOptions] (the new list's [BagAdapterActionHandler]). */
private fun pageOf(options: Any?): BagFragment? = (options as? BagAdapterActionHandler)?.fragment

/**
 * The promo row's buttons ([ButtonClickListener]): [action] 0 applies the typed code, 1 removes
 * the applied code, any other value shows the applied promo's terms (or applies its code again).
 */
fun PromoClickListener(holder: BagOptionViewHolder, action: Int): View.OnClickListener =
    ButtonClickListener(holder, action)

/**
 * A product row's taps in the new bag list: [kind] 0 is the row itself, which opens the
 * product; 1 is its remove button, which takes the line out of the bag.
 */
class BagProductClickListener(
    private val holder: BagProductViewHolder,
    private val product: BagItem2,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = pageOf(holder.bagOptions) ?: return
        when (kind) {
            0 -> fragment.openProductDetails(product)
            else -> fragment.viewModel.removeItem(product, null)
        }
    }
}

/** A row's delivery-information tap when the row may have no delivery text ([ToggleClickListener]; null is sent as ""). */
fun ToggleClickListener(owner: RecyclerView.ViewHolder, flag: Boolean, text: String?, kind: Int): ToggleClickListener =
    ToggleClickListener(owner, flag, text.orEmpty(), kind)

/** A started image-loading spinner ([SpinnerFactory.createDefaultSpinner]). */
fun SpinnerFactory.create(context: Context): e = createDefaultSpinner(context)

/** The returns row's title and subtitle ([ReturnsViewHolder.bindTitleAndSubtitle]). */
fun ReturnsViewHolder.bind() = bindTitleAndSubtitle()

/**
 * The unlimited-delivery info row's button. The row's layout is that button's frame alone, so
 * the frame stands for it.
 */
val ItemViewBinding.btnUnlimitedDeliveryInfo: View
    get() = rootView

/** The free gift row's price text (tv_price in the row's price block). */
val FreeBagProductBinding.tvPrice: AppCompatTextView
    get() = rootView.findViewById(IdResources.tv_price)

/** The free gift row's "free gift" badge. */
val FreeBagProductBinding.freeGiftBadge: View
    get() = rootView.findViewById(uk.co.ralvavio.nbrownapp.R.id.free_gift_badge)

/** The rows the new bag list shows, as the bag's observers name the list ([BagAdapter.itemList]). */
val BagAdapter.differ: com.raltevo.android.vhbuildertools.a8.k<BagPageObject>
    get() = itemList

/** Takes the row at [position] out of the list (nothing when there is no such row). */
fun BagAdapter.removeItem(position: Int) {
    val rows = itemList.currentList
    if (position !in rows.indices) return
    itemList.submitList(rows.toMutableList().apply { removeAt(position) })
}

/** A bag line's delivery type code ([BagItem2.deliveryType]), which marks free gifts. */
val BagItem2.itemType: String?
    get() = deliveryType

/** The sku [code] names by its format, or null when it is none ([parseSku]). */
fun Sku.Companion.fromCode(code: String?): Sku? = code?.let { parseSku(it) }

/** Whether the flag's live value is unset or false (a `!` on the live data reads its value). */
operator fun LiveData<Boolean>.not(): Boolean = value != true
