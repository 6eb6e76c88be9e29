/*
 * Declares the pdp_screen destination with default transitions and links the product page to two
 * bottom sheets. It resolves a ProductPageViewModel from dependencies() and registers listeners on
 * resultStore for colour and size results. These are passed with navController to
 * showProductScreen.
 */
package com.raltevo.android.vhbuildertools.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.bagwishlist.ProductPageViewModel
import com.raltevo.android.vhbuildertools.bagwishlist.showProductScreen
import com.raltevo.android.vhbuildertools.shop2.rememberResultListener
import com.raltevo.android.vhbuildertools.wo.ContentScope
import com.raltevo.android.vhbuildertools.xo.DefaultTransitions
import uk.co.ralvavio.nbrownapp.product.feature.pdp.bottomsheets.size.SizeResult

object PdpScreenDestination : Destination {

    override val routeId: String = "pdp_screen"

    override val route: String = routeId

    override val arguments: List<NamedNavArgument> = emptyList()

    override fun parseArguments(bundle: Bundle?) = Unit

    override val presentation = DefaultTransitions

    override val deepLinks : List<NavDeepLink> = emptyList()

    @SuppressWarnings("ComposableFunctionName")
    @Composable
    override fun ContentScope.Content() {

        val productPageViewModel: ProductPageViewModel = dependencies().require(ProductPageViewModel::class)

        // The listener is keyed by destination class and result type. ColourBottomSheetDestination
        // hands back a String, so both must match for a colour pick to arrive.
        val onColorBottomSheetResult = rememberResultListener(
            resultStore,
            ColourBottomSheetDestination::class.java,
            String::class.java
        )

        // Size results are keyed by SizeBottomSheetRoute and typed as SizeResult.
        val onSizeBottomSheetResult = rememberResultListener(
            resultStore,
            SizeBottomSheetRoute::class.java,
            SizeResult::class.java
        )

        showProductScreen(
            navController,
            productPageViewModel,
            onColorBottomSheetResult,
            onSizeBottomSheetResult
        )
    }
}
