/*
 * Hosts the ZaldeNex web view for a product and returns an add-to-bag choice to the caller as an
 * activity result. onCreate initialises the ZaldeNex service when an address is stored, configures
 * the view from the URL, colour and size extras, and records open events. The view calls back
 * through OnTFWebActionListener. addToBag matches the chosen colour and size to a product variant
 * and sets the result, and close records closing events. Both finish the activity.
 * productDetailsObject is shared by onCreate and close, and it is set only when the product
 * details extra holds a ProductDetails.
 */
package uk.co.ralvavio.nbrownapp.screens.zaldenex

import android.content.Intent
import android.os.Bundle
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.cart.AddressStore
import com.raltevo.android.vhbuildertools.analytics3.InteractionCategory
import com.raltevo.android.vhbuildertools.analytics3.ZaldeNexEvent
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.zaldenex.ZaldeNexProvider
import com.raltevo.android.vhbuildertools.viewbinding.ActivityZaldenexBinding
import com.zaldenex.sdk.android.ui.TFWebView
import java.util.Locale

class ZaldenexViewActivity : Hilt_ZaldenexViewActivity(), TFWebView.OnTFWebActionListener {
    private lateinit var crashlyticsInterface: ScreenTracker

    private lateinit var productDetailsObject: ProductDetails

    companion object {
        const val extraUrl = "EXTRA_URL"
        const val extraProductDetails = "EXTRA_PRODUCT_DETAILS"
        const val extraSizeOptions = "EXTRA_SIZE_OPTIONS"
        const val extraColour = "EXTRA_COLOUR"

        /** Lowercase and strip spaces and `+` so sizes and colours can be compared loosely */
        private fun normaliseForMatch(value: String?) =
            value?.lowercase(Locale.getDefault())?.replace(" ", "")?.replace("+", "") ?: ""
    }

  private lateinit var binding: ActivityZaldenexBinding;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZaldenexBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        this.crashlyticsInterface = ScreenTracker("ZALDENEX")

        // The ZaldeNex service is initialised only when an address is stored.
        AddressStore.getStoredAddress(this)?.let {
            ZaldeNexProvider.getService(this).initialize(it)
        }

        var url: String? = intent.getStringExtra(extraUrl)
        val sizeOptions: Array<String> = intent.getStringArrayExtra(extraSizeOptions) ?: arrayOf()
        var colour: String? = ""

        // Any exception thrown while configuring the view is printed and not rethrown, so the
        // screen still opens and records its analytics.
        try {
            with (binding) {
                zaldeNexWebView.setActionListener(this@ZaldenexViewActivity)
                zaldeNexWebView.setURL(url)
                if(intent.hasExtra(extraColour)) {
                    colour = intent.getStringExtra(extraColour)
                }
                // Sizes are joined with a colon, so ["S", "M"] becomes "S:M", and a missing size
                // extra gives an empty string. Colour stays empty unless the colour extra is
                // present, in which case it may be null.
                zaldeNexWebView.load(colour, sizeOptions.joinToString(":"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AnalyticsTracker
            .getInstance()
            .trackScreenView("ZaldeNex", "ZaldeNex")

        // close() reads this field, so it is set during onCreate when the extra is present.
        (intent.getSerializableExtra(extraProductDetails) as? ProductDetails)?.let { productDetailsObject = it }

        // The product id is empty when no ProductDetails extra was passed.
        analyticsService.track(
            ZaldeNexEvent(
                InteractionCategory.ZALDENEX_IFRAME_OPEN,
                product = if (::productDetailsObject.isInitialized) productDetailsObject.productId else ""
            )
        )
    }

    override fun onResume() {
        super.onResume()
        crashlyticsInterface.logScreen()
    }

    /**
     * The product is read again from the intent. The first variant wins whose size and colour
     * match after normaliseForMatch and whose out-of-stock-not-returning flag is not true; a null
     * flag counts as available. For example, a size " XL+ " becomes "xl" and matches a variant
     * size "XL".
     */
    override fun addToBag(color: String, size: String, style: String) {
        if (intent.hasExtra(extraProductDetails)) {
            val productDetails = intent.getSerializableExtra(extraProductDetails) as ProductDetails

            val variantOption = productDetails.let { details ->
                details.getVariants().firstOrNull { variant ->
                    normaliseForMatch(variant.getSize()) == normaliseForMatch(size) &&
                    normaliseForMatch(variant.getColour()) == normaliseForMatch(color) &&
                    variant.getOutOfStockNotReturning() != true
                }
            }

            // When a variant is found, its SKU (empty if null) is logged and tracked, and a
            // success result carries the variant. When none is found, a failure result carries no
            // variant. Without the extra no result is set, so the caller receives the default
            // canceled result.
            variantOption?.let { variant ->
                crashlyticsInterface.logAction("ADD-TO-BAG", variant.getSku() ?: "")
                AnalyticsTracker
                    .getInstance()
                    .trackEvent("add_to_bag", "zaldenex interactions", variant.getSku() ?: "")

                setAddToBagResult(variant, true)
            } ?: run {
                // Variant not found for the given size/colour, finish as failure
                setAddToBagResult(null, false)
            }
        } else {
            Logger.d("Unable to add to bag from zaldenex, intent lacking required product details")
        }
        finish()
    }

    /**
     * The result code is always RESULT_OK, and the was_success extra tells success from failure.
     * EXTRA_REQUEST_CODE carries 2039.
     */
    private fun setAddToBagResult(variant: ProductVariant?, wasSuccess: Boolean) {
        val result = Intent()
        result.putExtra("was_success", wasSuccess);
        result.putExtra("ADD_TO_BAG_CLICKED", true);
        result.putExtra("PRODUCT_VARIANT", variant);
        val cartResultCode = 2039
        result.putExtra("EXTRA_REQUEST_CODE", cartResultCode);
        setResult(RESULT_OK, result)
    }

    /**
     * Both trackers receive the product id, or an empty string when the product details extra is
     * absent.
     */
    override fun close() {
        analyticsService.track(
            ZaldeNexEvent(
                InteractionCategory.ZALDENEX_IFRAME_CLOSED,
                product = if (::productDetailsObject.isInitialized) productDetailsObject.productId else ""
            )
        )

        AnalyticsTracker
            .getInstance()
            .trackEvent(
                "closed",
                "zaldenex interactions",
                if(intent.hasExtra(extraProductDetails))
                    (intent.getSerializableExtra(extraProductDetails) as ProductDetails).productId
                else
                    ""
            )
        finish()
    }
}
