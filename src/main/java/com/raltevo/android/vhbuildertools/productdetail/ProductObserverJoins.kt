package com.raltevo.android.vhbuildertools.productdetail

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.PageErrorState
import com.raltevo.android.vhbuildertools.delivery.deliveryConfig as storedDeliveryConfig
import com.raltevo.android.vhbuildertools.delivery2.DeliveryInfo
import com.raltevo.android.vhbuildertools.navigation.navigator
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/*
 * Names ProductScreenObserver and PdpClickListener use for things the tree holds under other names.
 */

/**
 * The variant's extra charge the observer shows as its "unit price" line (0 = none): [ProductVariant.deliveryCharge],
 * the only per-variant amount besides the prices that defaults to 0 (GUESSED: the variant JSON has no unit price).
 */
internal val ProductVariant.unitPrice: Float get() = deliveryCharge

/** The variant's own delivery message: its direct-dispatch message ([ProductVariant.directDispatchMessage], "ddMessage"). */
internal val ProductVariant.deliveryMessage: String? get() = directDispatchMessage

/** The "unit price" line: the amount in the shop's currency ([AmountFormatter.format]). */
internal fun AmountFormatter.formatUnitPrice(amount: Float): String = format(amount)

/** The delivery message line's format: the message as sent (the tree has no wording for it). */
internal val AmountFormatter.deliveryMessageFormat: String get() = "%s"

/**
 * The recommendations pre-draw (set when the page has recommendations or sizes to show): once the recommendations
 * layout is measured, shows the recommendations container and removes itself, so it runs once.
 */
internal class ProductPreDrawListener(private val fragment: ProductDetailsFragment) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        fragment.binding.recommendationsContainer.visibility = View.VISIBLE
        fragment.binding.recommendationsLayout.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}

/** [DeliveryPromotionSlot.view], the slot's view. */
internal val DeliveryPromotionSlot.slotView: View get() = view

/** Whether the slot has a promotion to show ([DeliveryPromotionSlot.hasPromotion]). */
internal val DeliveryPromotionSlot.isEnabled: Boolean get() = hasPromotion

/**
 * The page's delivery promotion slot (layout_delivery_promotion_slot in the page layout). Nothing in the tree supplies
 * a promotion, so the slot binds none and stays hidden.
 */
internal val ProductDetailsFragment.deliveryPromotionSlotViewHolder: DeliveryPromotionSlot
    get() = DeliveryPromotionSlot(
        binding.root.findViewById(uk.co.ralvavio.nbrownapp.R.id.layout_delivery_promotion_slot),
        null,
    )

/**
 * The product error view ([MainActivity.showErrorState]) for [error]. The two decompiled arguments are the page's
 * activity-result handlers (the renamer's names for the page's merged lambdas), which cannot act as a retry; the retry
 * recreates the activity, which restores and reloads the page (GUESSED).
 */
@Suppress("UNUSED_PARAMETER")
internal fun MainActivity.showErrorDialog(
    error: BagError,
    shouldShowErrorMessage: Boolean?,
    errorState: PageErrorState?,
    onFirst: ActivityResultCallback<ActivityResult>,
    onSecond: ActivityResultCallback<ActivityResult>,
) = MainActivity.showErrorState(this, error, shouldShowErrorMessage, errorState, refreshPage = { recreate() })

/** The delivery config: the app's delivery info from remote config (delivery.deliveryConfig). */
internal val AccountRepository.deliveryConfig: DeliveryInfo? get() = storedDeliveryConfig

/** The config's delivery info: the config is the delivery info. */
internal val DeliveryInfo.deliveryInfo: DeliveryInfo get() = this

/**
 * PdpClickListener id 18 (no view of the page uses that id; the write-review button goes through ProductTapHandler):
 * opens the recommendations (the Be Inspired page, as the page's "get more" action does) from [context]'s activity.
 * The tiles' wish-list action [onWishlist] is not used there (GUESSED).
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
internal fun AuthManager.showRecommendations(context: Context?, onWishlist: (Product) -> Unit) {
    (context as? BaseActivity)?.navigator()?.openBeInspired(true, null)
}
