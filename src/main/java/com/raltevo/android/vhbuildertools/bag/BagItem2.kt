package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.productdetail.SizeColourSelectorOption
import java.io.Serializable

/**
 * One bag line as the bag and order summary show it: the product and option (codes and names),
 * the prices as numbers and as display text, the quantity, stock, the line's special type
 * ([deliveryType], e.g. a free gift) and its delivery delay or store estimate.
 */
data class BagItem2(
    /** The product code (at least five characters: the first five name the product). */
    val productCode: String,
    /** The option's SKU. */
    val sku: String,
    val productName: String? = null,
    val colour: String? = null,
    val colourCode: String? = null,
    val size: String? = null,
    val sizeCode: String? = null,
    val sizeDescription: String = "",
    /** The option as one text (for example "Navy / M"). */
    val variant: String? = null,
    val price: Float = 0f,
    val itemPrice: String? = null,
    val wasPrice: String? = null,
    val priceSaving: String? = null,
    val saleText: String? = null,
    val quantity: Int = 0,
    val isInStock: Boolean = true,
    val brands: List<String>? = null,
    val categoryPath: List<String>? = null,
    val deliveryType: String? = null,
    val itemDelay: String? = null,
    val storeEdd: String? = null,
    val imageUrl: String? = null,
    /** The promotion's short text for the saving badge. */
    val shortPromoDesc: String? = null,
    /** The promotion's full text shown under the badge. */
    val description: String? = null,
    /** When the line is delivered, as a text; null when not known. */
    val deliveryDate: String? = null,
    /** The line's own delivery charge (0 for free delivery). */
    val deliveryCost: Float = 0f,
    /** A message about the line's shipping; null for none. */
    val shippingMessage: String? = null
) : Serializable {

    /**
     * A legacy bag row ([BagItemAdapter], wrapped in a [LegacyBagViewModel]) in the field order the
     * bag page builds it: the line's sku, name, image and price, the size and colour choices with
     * the selected ones, quantity, product code, stock status, the was price, the promo message and
     * whether the line is out of stock. The page builds only empty placeholder rows with it; the
     * last three values it passes are always null and carry nothing here.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        sku: String,
        productName: String?,
        imageUrl: String?,
        price: Float,
        itemPrice: String?,
        sizeOptions: List<SizeColourSelectorOption>,
        size: String?,
        colourOptions: List<SizeColourSelectorOption>,
        quantity: Int,
        productCode: String,
        stockStatus: String,
        colour: String?,
        wasPriceValue: Float,
        wasPrice: String?,
        promoMessage: String?,
        deliveryType: String?,
        isOutOfStock: Boolean,
        unused1: String?,
        unused2: String?,
        unused3: String?
    ) : this(
        productCode = productCode,
        sku = sku,
        productName = productName,
        colour = colour,
        size = size,
        price = price,
        itemPrice = itemPrice,
        wasPrice = wasPrice ?: wasPriceValue.takeIf { it > 0f }?.toString(),
        quantity = quantity,
        isInStock = !isOutOfStock,
        deliveryType = deliveryType,
        imageUrl = imageUrl
    ) {
        this.sizeOptions = sizeOptions
        this.colourOptions = colourOptions
        this.stockStatus = stockStatus
        this.promoMessage = promoMessage
    }

    /** The sizes a legacy row offers (empty for the bag's own lines). */
    var sizeOptions: List<SizeColourSelectorOption> = emptyList()

    /** The colours a legacy row offers. */
    var colourOptions: List<SizeColourSelectorOption> = emptyList()

    /** The line's stock status as the bag service names it; null when not known. */
    var stockStatus: String? = null

    /** The promotion message a legacy row shows under the price; null for none. */
    var promoMessage: String? = null

    val name: String?
        get() = productName

    /** The product's broadest category, as the wish-list analytics send it. */
    val category: String?
        get() = categoryPath?.firstOrNull()

    /** Colour and size as one text, leaving out whichever is missing. */
    val colourSize: String
        get() = listOfNotNull(colour?.takeIf { it.isNotEmpty() }, size?.takeIf { it.isNotEmpty() })
            .joinToString(" / ")

    fun colour(): String? = colour

    fun size(): String? = size

    fun sku(): String = sku

    fun quantity(): Int = quantity

    fun itemDelay(): String? = itemDelay

    fun storeEdd(): String? = storeEdd

    /** The product's categories, broadest first. */
    fun categories(): List<String> = categoryPath ?: emptyList()

    /** An out-of-stock line cannot be checked out. */
    fun isDisabled(): Boolean = !isInStock

    /** The line is out of stock. */
    fun outOfStock(): Boolean = !isInStock

    /** The line is out of stock. */
    fun isOutOfStock(): Boolean = !isInStock

    fun name(): String? = productName

    /** The price as the row shows it ([itemPrice]). */
    fun price(): String? = itemPrice

    fun wasPrice(): String? = wasPrice

    /** The image a row shows for the line ([imageUrl]). */
    fun thumbnailUrl(): String? = imageUrl

    fun stockStatus(): String? = stockStatus

    fun sizeOptions(): List<SizeColourSelectorOption> = sizeOptions

    fun colourOptions(): List<SizeColourSelectorOption> = colourOptions

    /** The line's size, the one selected among [sizeOptions]. */
    fun selectedSize(): String? = size

    /** The line's colour, the one selected among [colourOptions]. */
    fun selectedColour(): String? = colour

    /**
     * The line's option number: the option's seven-character SKU, the first seven of [sku], which is what the
     * cart calls the line (its product and option number, [com.raltevo.android.vhbuildertools.apiresult.ApiResultUtilsCompanion.formatSku]),
     * so checkout finds the bag row of a line it took out ([CheckoutNavigationLambda]).
     * GUESSED: the sku7, as the checkout's BagPromotionFilter compares a cart line with a bag line's sku7.
     */
    fun productOptionNo(): String = sku.take(7)

    fun promoMessage(): String? = promoMessage

    /** The line can no longer be bought (it is out of stock), so checkout removes it first. */
    val isUnavailable: Boolean
        get() = !isInStock
}
