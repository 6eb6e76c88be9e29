/*
 * Opens the product list screen with a carousel's title and its loaded products as the first page.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.carousel.CarouselInfo
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs

class OpenPlpLambda(
    private val homeFeedFragment: HomeFeedFragment
): (String, ArrayList<*>, CarouselInfo) -> Unit {

    override fun invoke(title: String, products: ArrayList<*>, carouselInfo: CarouselInfo) {
        // Nothing opens when the fragment has no main activity or navigator.
        homeFeedFragment.mainActivity?.navigator?.openPlp(PlpNavArgs(title = title,
            initialPageData = products))
    }
}
