/*
 * Draws the rating bar for one product. Unless the incoming flags allow the call to be skipped, it
 * reads the average rating as a float and the multiple-colours flag from the captured product. It
 * then passes both to UiHelpers.RatingBar with changed flags of 0.
 */
package com.raltevo.android.vhbuildertools.components

import com.raltevo.android.vhbuildertools.composeui.UiHelpers
import com.raltevo.android.vhbuildertools.j1.d2
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.j1.x

import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ProductRatingBar(
    private val product: Product
) : Lambda<Unit>(2), Function2<p, Int, Unit> {

    /**
     * The same 0xb mask test as the other content lambdas is used: a value of 2 in those bits,
     * together with D() returning true, skips drawing.
     */
    override fun invoke(composer: p, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            val marker: d2 = x.a
            // A null averageRating becomes 0.0f, so a product without a rating still gets a bar
            // drawn with zero.
            val rating = product.averageRating?.toFloat() ?: 0.0f
            val hasMultipleColours = product.hasMultipleColours

            UiHelpers.RatingBar(
                rating,
                hasMultipleColours,
                composer,
                0
            )
        }
    }

}
