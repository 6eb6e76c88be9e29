package uk.co.ralvavio.nbrownapp.screens.zaldenex

import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.analytics3.InteractionCategory
import com.raltevo.android.vhbuildertools.analytics3.ZaldeNexEvent
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant

// The names ZaldenexViewActivity calls, joined to the members the tree holds them under.

/** Sends this screen's screen view ([ScreenTracker.sendScreenView]). */
internal fun ScreenTracker.logScreen() = sendScreenView()

/** Logs the user [action] (e.g. "ADD-TO-BAG") on [value] ([ScreenTracker.sendEvent]). */
internal fun ScreenTracker.logAction(action: String, value: String) = sendEvent(action, value)

/** [ProductDetails2.variants]. */
internal fun ProductDetails2.getVariants(): List<ProductVariant> = variants

/** [ProductVariant.size]. */
internal fun ProductVariant.getSize(): String? = size

/** [ProductVariant.colour]. */
internal fun ProductVariant.getColour(): String? = colour

/** [ProductVariant.outOfStockNotReturning]. */
internal fun ProductVariant.getOutOfStockNotReturning(): Boolean? = outOfStockNotReturning

/** The variant's SKU ([ProductVariant.sku9]). */
internal fun ProductVariant.getSku(): String? = sku9

/**
 * A ZaldeNex event of [interactionCategory] for [product] (its product id; none gives ""), with no
 * interaction value.
 */
internal fun ZaldeNexEvent(interactionCategory: InteractionCategory, product: String?): ZaldeNexEvent =
    ZaldeNexEvent(interactionCategory, null, product.orEmpty())
