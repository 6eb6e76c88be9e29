/*
 * Supplies a fixed list of eight sample products for showing the product tile in its different
 * states. Each call builds the products again, with sequential ids from 1234 to 1241 and SKUs
 * AB12301 to AB12308. The entries vary the fields the tile reacts to, such as saved state, missing
 * was and saving prices, "From" prices, ratings and review visibility, so one list covers many
 * tile layouts.
 */
package com.raltevo.android.vhbuildertools.producttile

import com.raltevo.android.vhbuildertools.util.StringFormatter
import kotlin.collections.listOf
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product
import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * Holds no state; the list is only built when sampleProducts is called.
 */
object ProductSamples {
    /**
     * Prices are display strings, not numbers: the tile shows them as given, and nothing here
     * works out a saving from the price and the was price. Entries six and eight use "From" and
     * "Save Up To" wording. Each image URL comes from the same StringFormatter.concat call with
     * 200 and 300, changing only the photo id in the prefix: ids 237 to 243, with 237 used again
     * for the last entry.
     */
    fun sampleProducts(): List<Product> {
        // The first and last entries share a long name, written as two joined literals and aimed
        // at the two-line limit in ProductTileContent, and they also share image id 237. The
        // second entry passes null for wasPrice and savingPrice, so it is the only one with no
        // price comparison. The third omits noOfReviews and the last omits isLoading, so both take
        // whatever default Product declares. Saved is true for entries one, five, six and eight.
        // Ratings run from 0.0 to 4.5, mostly in half steps, with 3.4 as the one odd value.
        return listOf(
            Product(
                optionProductSku = Sku7("AB12301"),
                id = "1234",
                price = "£88.88",
                wasPrice = "Was £99.99",
                savingPrice = "Save £11.99",
                name = "ASOS 2 Pack Longline T-Shirt In Black/White With Crew blablabla bla blablablá Nanai olé ol" +
                        "é :) Placeholder more than two lines",
                imageUrl = StringFormatter.concat(200, 300, "https://picsum.photos/id/237/", "/"),
                isSaved = true,
                isLoading = false,
                rating = 2.5f,
                noOfReviews = 1,
                reviewsVisible = true
            ),
            Product(
                optionProductSku = Sku7("AB12302"),
                id = "1235",
                price = "£22.22",
                wasPrice = null,
                savingPrice = null,
                name = "Second Product",
                imageUrl = StringFormatter.concat(200, 300, "https://picsum.photos/id/238/", "/"),
                isSaved = false,
                isLoading = false,
                rating = 3.4f,
                noOfReviews = 2,
                reviewsVisible = false
            ),
            Product(
                optionProductSku = Sku7("AB12303"),
                id = "1236",
                price = "£33.33",
                wasPrice = "Was £44.44",
                savingPrice = "Save £11.88",
                name = "Third Product",
                imageUrl = StringFormatter.concat(200, 300, "https://picsum.photos/id/239/", "/"),
                isSaved = false,
                isLoading = false,
                rating = 0.0f,
                reviewsVisible = true
            ),
            Product(
                optionProductSku = Sku7("AB12304"),
                id = "1237",
                price = "£44.44",
                wasPrice = "Was £55.55",
                savingPrice = "Save £11.77",
                name = "4th Product",
                imageUrl = StringFormatter.concat(200, 300, "https://picsum.photos/id/240/", "/"),
                isSaved = false,
                isLoading = false,
                rating = .5f,
                noOfReviews = 4,
                reviewsVisible = true
            ),
            Product(
                optionProductSku = Sku7("AB12305"),
                id = "1238",
                price = "£55.55",
                wasPrice = "Was £66.66",
                savingPrice = "Save £11.66",
                name = "5th Product",
                imageUrl = StringFormatter.concat(200, 300, "https://picsum.photos/id/241/", "/"),
                isSaved = true,
                isLoading = false,
                rating = 1.5f,
                noOfReviews = 5,
                reviewsVisible = true
            ),
            Product(
                optionProductSku = Sku7("AB12306"),
                id = "1239",
                price = "From £66.66",
                wasPrice = "Was £77.88",
                savingPrice = "Save Up To £11.55",
                name = "6th Product",
                imageUrl = StringFormatter.concat(200, 300, "https://picsum.photos/id/242/", "/"),
                isSaved = true,
                isLoading = false,
                rating = 3.5f,
                noOfReviews = 6,
                reviewsVisible = false
            ),
            Product(
                optionProductSku = Sku7("AB12307"),
                id = "1240",
                price = "£77.77",
                wasPrice = "Was £88.99",
                savingPrice = "Save £11.44",
                name = "7th Product",
                imageUrl = StringFormatter.concat(200, 300, "https://picsum.photos/id/243/", "/"),
                isSaved = false,
                isLoading = false,
                rating = 4.5f,
                noOfReviews = 7,
                reviewsVisible = false
            ),
            Product(
                optionProductSku = Sku7("AB12308"),
                id = "1241",
                price = "From £88.88",
                wasPrice = "Was £99.99",
                savingPrice = "Save Up To £11.99",
                name = "ASOS 2 Pack Longline T-Shirt In Black/White With Crew blablabla bla blablablá Nanai olé ol" +
                        "é :) Placeholder more than two lines",
                imageUrl = StringFormatter.concat(200, 300, "https://picsum.photos/id/237/", "/"),
                isSaved = true,
                rating = 2.5f,
                noOfReviews = 1,
                reviewsVisible = true
            )
        )
    }
}
