/*
 * Declares a destination shown with BottomSheetStyle that renders a colour picker from a List
 * resolved through dependencies() and returns a String result through a result handler bound to
 * this destination.
 */
package com.raltevo.android.vhbuildertools.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.address2.showColourPicker
import com.raltevo.android.vhbuildertools.shop2.rememberResultHandler
import com.raltevo.android.vhbuildertools.wo.ContentScope
import com.raltevo.android.vhbuildertools.xo.BottomSheetStyle

object ColourBottomSheetDestination : Destination {

    override val routeId: String = "colour_bottom_sheet"

    /**
     * The route equals routeId because it has no argument placeholders.
     */
    override val route: String = routeId

    override val arguments: List<NamedNavArgument> = emptyList()

    override fun parseArguments(bundle: Bundle?) = Unit

    override val presentation = BottomSheetStyle

    override val deepLinks : List<NavDeepLink> = emptyList()

    @SuppressWarnings("ComposableFunctionName")
    @Composable
    override fun ContentScope.Content() {
        // The String type here must match the String::class.java that PdpScreenDestination uses
        // when it listens for ColourBottomSheetDestination results.
        showColourPicker(
            dependencies().require(List::class),
            rememberResultHandler(destination, String::class.java, resultScope, resultStore)
        )
    }
}
