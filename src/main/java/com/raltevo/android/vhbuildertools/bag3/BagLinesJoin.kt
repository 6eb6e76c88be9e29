package com.raltevo.android.vhbuildertools.bag3

import android.os.Handler
import android.os.Looper
import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.bag.BagItem2
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.cart.resolveUrl
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.productdetail.SizeOptionsBuilder
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.productrepository.BagRequestType
import com.raltevo.android.vhbuildertools.productrepository.ProductRepository
import com.raltevo.android.vhbuildertools.stock.StockStatus
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicInteger
import uk.co.ralvavio.nbrownapp.database.LocalBagRepository

/**
 * Fills [BagCheckoutController.bagItemsData] for a bag the service has just kept: the bag's lines
 * joined with their products' details, asked of the product service (one request for the bag's
 * product numbers, [BagRequestType.BAG]), in bag order. A line whose product the service does not
 * know (or when the request fails) keeps what the bag itself says: codes, quantity and price.
 * A join that a newer bag overtook is dropped.
 */
internal object BagLinesJoin {
    private val generation = AtomicInteger()

    /** Forgets the running join: a bag that is cleared must not get lines back. */
    fun cancel() {
        generation.incrementAndGet()
    }

    fun start(service: BagCheckoutController, cart: AddressLookupResponse) {
        val mine = generation.incrementAndGet()
        val entries = cart.items.orEmpty().filterNotNull()
        if (entries.isEmpty()) {
            publish(service, mine, emptyList())
            return
        }
        val codes = entries.mapNotNull { it.productNo?.takeIf { code -> code.isNotEmpty() } }.distinct()
        if (codes.isEmpty()) {
            publish(service, mine, join(entries, emptyList()))
            return
        }
        val callback = object : ResponseCallback {
            override fun onSuccess(response: Any) {
                publish(service, mine, join(entries, (response as? ProductDetailsList)?.products.orEmpty()))
            }

            override fun onError(code: Int, message: String) {
                publish(service, mine, join(entries, emptyList()))
            }
        }
        // The product request is made off the main thread (the repository blocks while it runs).
        ProductRepository().getProductsPage(codes, callback, BagRequestType.BAG, null)
    }

    private fun publish(service: BagCheckoutController, mine: Int, lines: List<BagObject>) {
        val set = Runnable {
            if (generation.get() == mine) {
                service.bagItemsData.value = lines
                keepOnDevice(lines)
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) set.run() else Handler(Looper.getMainLooper()).post(set)
    }

    /**
     * The bag kept on the device ([LocalBagRepository], which the web checkout and the checkout's
     * analytics read) follows the service's bag [lines]: rows of options it no longer holds go, the
     * others are added or take its quantities ([LocalBagRepository.updateBagItemFromRemote]).
     * While the native flows still have to move the device's own bag to the service ([LocalBagSync],
     * run at the first sign-in state), the table holds those lines and is left alone: mirrored lines
     * would be moved as well, doubling the bag.
     */
    private fun keepOnDevice(lines: List<BagObject>) {
        if (FeatureFlags.isEnabled() && !LocalBagSync.isDone()) return
        LocalBagRepository.getAndSanitiseBagItems().filter { row -> lines.none { it.sku7 == row.sku7 && it.sku9 == row.sku9 } }
            .forEach { LocalBagRepository.deleteBagItem(it) }
        lines.forEach { LocalBagRepository.updateBagItemFromRemote(it.sku7, it.sku9, it.price, it.quantity) }
    }

    /** The bag lines [entries] with the products among [products] that they name. */
    fun join(entries: List<ApiCartEntry>, products: List<ProductDetails2>): List<BagObject> {
        val formatter = AmountFormatter(AppContextHolder.getAppContext())
        return entries.map { entry ->
            val productNo = entry.productNo.orEmpty()
            val optionNo = entry.productOptionNo.orEmpty()
            val product = products.firstOrNull { it.productId.equals(productNo.take(5), ignoreCase = true) }
            val variant = product?.variants?.firstOrNull { it.names(optionNo) }
            val sku9 = variant?.sku9 ?: optionNo
            val sku7 = variant?.productVariantCode ?: productNo
            val unitPrice = entry.unitPrice ?: BigDecimal.ZERO
            val quantity = entry.quantity ?: 0
            val line = BagItem2(
                productCode = productNo.ifEmpty { sku7 },
                sku = sku9,
                productName = product?.name,
                colour = variant?.colour,
                size = variant?.size,
                variant = listOfNotNull(variant?.colour, variant?.size).joinToString(" / ").ifEmpty { null },
                price = unitPrice.toFloat(),
                itemPrice = formatter.format(unitPrice),
                wasPrice = variant?.let { formatter.formatWasPrice(it.wasPrice, unitPrice.toFloat()) }?.ifEmpty { null },
                quantity = quantity,
                isInStock = entry.stockStatus != StockStatus.OUT_OF_STOCK.value,
                brands = product?.brands,
                categoryPath = product?.category?.let { listOf(it) },
                deliveryType = entry.productType?.takeIf { it.isNotEmpty() },
                // The service's image path on the site's base: the rows hand the URL to Glide as it is.
                imageUrl = variant?.variantImage?.heroImage?.let(::resolveUrl)
            ).apply {
                stockStatus = entry.stockStatus
                // The sizes and colours the legacy list's pickers offer: the product's sizes in the line's colour, its colours.
                if (product != null && variant != null) {
                    sizeOptions = SizeOptionsBuilder.buildSizeOptions(variant, product, null)
                    colourOptions = SizeOptionsBuilder.buildColourOptions(product)
                }
            }
            BagObject(sku7, quantity, sku9, unitPrice.toFloat(), entry, line, product)
        }
    }

    /** Whether [optionNo] (a bag line's option number: an option id, sku7 or sku9) names this option. */
    private fun ProductVariant.names(optionNo: String): Boolean =
        optionNo.isNotEmpty() && (optionNo == optionId || optionNo == sku9 || optionNo == productVariantCode)
}
