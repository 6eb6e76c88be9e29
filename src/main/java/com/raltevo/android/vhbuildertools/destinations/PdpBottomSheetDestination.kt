/*
 * Declares the pdp_product_details_bottom_sheet destination, shown with BottomSheetStyle and
 * taking no arguments. Its content passes a List from dependencies() to showProductDetails.
 */
package com.raltevo.android.vhbuildertools.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.helpers.showProductDetails
import com.raltevo.android.vhbuildertools.wo.ContentScope
import com.raltevo.android.vhbuildertools.xo.BottomSheetStyle

object PdpBottomSheetDestination : Destination {

    override val routeId: String = "pdp_product_details_bottom_sheet"

    override val route: String = routeId

    override val arguments: List<NamedNavArgument> = emptyList()

    override fun parseArguments(bundle: Bundle?) = Unit

    override val presentation = BottomSheetStyle

    override val deepLinks : List<NavDeepLink> = emptyList()

    @SuppressWarnings("ComposableFunctionName")
    @Composable
    override fun ContentScope.Content() {
        // Unlike the colour sheet, no result handler is created here, so nothing is wired back to
        // resultStore from this destination.
        showProductDetails(
            dependencies().require(List::class)
        )
    }
}
