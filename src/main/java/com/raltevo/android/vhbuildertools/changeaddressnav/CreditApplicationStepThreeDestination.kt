/*
 * Describes the third credit application step, whose route carries four path arguments. Each has
 * its own nav type: to.c for the name, AddressNavType for the address, CreditCheckResponseNavType
 * for the response and to.a for the opt-in value. argsFrom reads all four from a Bundle in route
 * order, wraps them in CreditCustomerDetails and fails on the first one missing. Content uses only
 * the navigator and an exit confirmation result recipient, not those arguments.
 */
package com.raltevo.android.vhbuildertools.changeaddressnav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.raltevo.android.vhbuildertools.credit.ui.CreditApplicationScreen
import com.raltevo.android.vhbuildertools.credit.ui.CreditCustomerDetails
import com.raltevo.android.vhbuildertools.navtypes.AddressNavType
import com.raltevo.android.vhbuildertools.navtypes.CreditCheckResponseNavType

internal object CreditApplicationStepThreeDestination : DestinationSpec {
    override val routeName = "credit_application_step_three_screen"

    /**
     * Placeholder names and order must match the navArgument list and the keys read in argsFrom.
     * Each value fills one path segment, so four segments follow the route name.
     */
    override val route =
        "$routeName/{customerName}/{customerAddress}/{creditCheckResponse}/{hasOptedForAutomaticCreditIncreases}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("customerName") { type = com.raltevo.android.vhbuildertools.to.c },
            navArgument("customerAddress") { type = AddressNavType },
            navArgument("creditCheckResponse") { type = CreditCheckResponseNavType },
            navArgument("hasOptedForAutomaticCreditIncreases") { type = com.raltevo.android.vhbuildertools.to.a }
        )

    override val deepLinks = emptyList<NavDeepLink>()

    override val transitionSpec: com.raltevo.android.vhbuildertools.xo.e
        get() = com.raltevo.android.vhbuildertools.xo.c

    @Composable
    override fun com.raltevo.android.vhbuildertools.wo.c.Content() {
        val scope = this as com.raltevo.android.vhbuildertools.wo.e
        CreditApplicationScreen(
            navigator = scope.h(),
            exitBottomSheetResultRecipient = com.raltevo.android.vhbuildertools.vo.v(
                scope.b(), ExitConfirmationBottomSheet::class.java, Boolean::class.javaObjectType
            )
        )
    }

    override fun argsFrom(bundle: Bundle?): CreditCustomerDetails {
        val customerName = com.raltevo.android.vhbuildertools.to.c.f("customerName", bundle)
            ?: throw RuntimeException("'customerName' argument is mandatory, but was not present!")
        val customerAddress = AddressNavType.f("customerAddress", bundle)
            ?: throw RuntimeException("'customerAddress' argument is mandatory, but was not present!")
        val creditCheckResponse = CreditCheckResponseNavType.f("creditCheckResponse", bundle)
            ?: throw RuntimeException("'creditCheckResponse' argument is mandatory, but was not present!")
        // Each missing argument throws with its own key in the message, so the error names the
        // first absent argument in route order.
        val hasOptedForAutomaticCreditIncreases =
            com.raltevo.android.vhbuildertools.to.a.f("hasOptedForAutomaticCreditIncreases", bundle)
                ?: throw RuntimeException("'hasOptedForAutomaticCreditIncreases' argument is mandatory, but was not present!")
        return CreditCustomerDetails(
            customerName,
            customerAddress,
            creditCheckResponse,
            hasOptedForAutomaticCreditIncreases
        )
    }

}
