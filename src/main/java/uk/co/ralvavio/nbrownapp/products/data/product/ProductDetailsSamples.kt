/*
 * Builds randomised ProductDetails values. Each call makes a new product with a random product
 * code and between one and nine random variant codes. Name, description, brand, currency, price
 * and placeholder images are fixed.
 */
package uk.co.ralvavio.nbrownapp.products.data.product

import com.raltevo.android.vhbuildertools.images.ProductImage
import com.raltevo.android.vhbuildertools.images.placeholder
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

object ProductDetailsSamples {

    /**
     * The getter calls createSample on every read, so two reads of sample give two different
     * products with different random codes.
     */
    val sample: ProductDetails
        get() = createSample()

    fun createSample(): ProductDetails {

        // Two uppercase letters followed by three digits, for example "QK407". Codes are random,
        // so separate calls can repeat a code.
        val sku5 = (('A').rangeTo('Z').random()).toString() + ('A'.rangeTo('Z').random()) + (0.rangeTo(9).random()) + (0.rangeTo(9).random()) + (0.rangeTo(9).random())
        val productId = Sku5(sku5)
        val name = "Test Product Name"
        // Locale.UK resolves to pound sterling, which both size and colour lambdas attach to every
        // priced entry.
        val currency: Currency = Currency.getInstance(Locale.UK)
        val brands: List<String> = listOf("Brand")
        val manufacturerCode = "1234"
        val description: String = "<div>Make a statement this season with our Navy single breasted Blazer.<ul><li>Stretch Fabric</li><li>Wide Lapel</li><li>Single breasted</li><li>Machine washable</li><li>Ethically Source Fabric</li><li>Also available in other colours</li><li>This blazer is a wardrobe classic to add to your collection. In a new and improved stretch fabric, this blazer is designed to move with and respond to your curves for a better fit and improved comfort. In a traditional single-breasted cut, the flap pockets and classic lapels create a crisp, finished look, this blazer is perfect for day-to-night tailoring. This blazer is fully lined in a dyed to match lining for additional comfort and structure. Pair with our matching Straight Leg Trousers for a stand out look.</li></ul></div>"

        // Between one and nine random variants
        val variants: List<ProductDetails.Variant> = List(1.rangeTo(9).random()) {
            // Two uppercase letters followed by five digits, for example "AB12345". Nothing stops
            // two variants of one product from drawing the same code.
            val variantCode = ('A'.rangeTo('Z').random()).toString() + ('A'.rangeTo('Z').random()) + (0.rangeTo(9).random()) + (0.rangeTo(9).random()) + (0.rangeTo(9).random()) + (0.rangeTo(9).random()) + (0.rangeTo(9).random())
            // Every variant gets the same size and colour strings and both flags false. As a
            // result, the unique-size and unique-colour lists built from a sample each hold
            // exactly one in-stock, undiscounted entry.
            ProductDetails.Variant(
                Sku7(variantCode),
                "Sku9",
                BigDecimal("1.23"),
                null,
                false,
                ProductDetails.Images(
                    ProductImage.placeholder(),
                    List(3) { ProductImage.placeholder() }
                ),
                "M",
                "Blue",
                false
            )
        }

        return ProductDetails(
            productId = productId,
            name = name,
            currency = currency,
            brands = brands,
            manufacturerCode = manufacturerCode,
            variants = variants,
            description = description
        )

    }

}
