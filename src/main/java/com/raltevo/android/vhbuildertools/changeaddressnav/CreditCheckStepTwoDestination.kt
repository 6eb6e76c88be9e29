/*
 * Defines the step two credit application destination, whose route carries three mandatory
 * arguments. The pattern from a() has a placeholder for each name listed in arguments, and each
 * name is tied to a nav type. f() reads the same names back from a Bundle and packs them into a
 * CustomerCreditInput. The content composable casts its receiver to wo.e and gives the screen a
 * navigator built by v for Boolean results from BooleanResultDestination.
 */
package com.raltevo.android.vhbuildertools.changeaddressnav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import com.raltevo.android.vhbuildertools.address2.CreditCheckStepTwoScreen
import com.raltevo.android.vhbuildertools.creditapplication2.CustomerCreditInput
import com.raltevo.android.vhbuildertools.helpers.S
import com.raltevo.android.vhbuildertools.navtypes.AddressNavType
import com.raltevo.android.vhbuildertools.navtypes.CreditCheckResponseNavType
import com.raltevo.android.vhbuildertools.shop2.v

internal object CreditCheckStepTwoDestination : DestinationSpec {

    const val ROUTE = "credit_application_step_two_screen"

    // Route with a placeholder for each argument
    override fun a(): String = "$ROUTE/{customerName}/{customerAddress}/{creditCheckResponse}"

    /**
     * Shows the step two screen, which can send a [Boolean] result back.
     */
    @Composable
    override fun com.raltevo.android.vhbuildertools.wo.c.b() {
        val scope = this as com.raltevo.android.vhbuildertools.wo.e
        CreditCheckStepTwoScreen(
            scope.h(),
            resultNavigator = v(scope.b(), BooleanResultDestination::class.java, Boolean::class.javaObjectType),
        )
    }

    // No deep links lead to this destination
    override fun d(): List<Nothing> = emptyList()

    override fun e(): com.raltevo.android.vhbuildertools.xo.e = com.raltevo.android.vhbuildertools.xo.c.a

    /**
     * Reads the arguments in route order. If any read returns null, f() throws a RuntimeException
     * naming that argument, so a CustomerCreditInput is never built with a missing field.
     */
    override fun f(bundle: Bundle?): CustomerCreditInput {
        val customerName = com.raltevo.android.vhbuildertools.to.c.o.f("customerName", bundle)
            ?: throw RuntimeException("'customerName' argument is mandatory, but was not present!")
        val customerAddress = AddressNavType.f("customerAddress", bundle)
            ?: throw RuntimeException("'customerAddress' argument is mandatory, but was not present!")
        val creditCheckResponse = CreditCheckResponseNavType.f("creditCheckResponse", bundle)
            ?: throw RuntimeException("'creditCheckResponse' argument is mandatory, but was not present!")
        return CustomerCreditInput(
            customerName = customerName,
            customerAddress = customerAddress,
            creditCheckResponse = creditCheckResponse,
        )
    }

    /**
     * Each name appears here, in the route pattern and in f(), so renaming an argument means
     * changing all three places.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            S("customerName") {
                a(com.raltevo.android.vhbuildertools.to.c.o)
            },
            S("customerAddress") {
                a(AddressNavType)
            },
            S("creditCheckResponse") {
                a(CreditCheckResponseNavType)
            },
        )

    override fun i(): String = ROUTE
}
