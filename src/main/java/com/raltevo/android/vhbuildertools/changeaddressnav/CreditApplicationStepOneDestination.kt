/*
 * Describes the argument-free first credit application step. Content casts its scope to wo.e to
 * get dependencies, a navigator and a CreditCheckViewModel, then hands them to
 * CreditApplicationRoute. It also builds four result recipients, each keyed by a bottom sheet
 * class and the result type that sheet returns: Address, IdAddress, or Boolean for the
 * date-of-birth and exit sheets. Because route is only routeName, navigating here needs no path
 * values.
 */
package com.raltevo.android.vhbuildertools.changeaddressnav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.credit2.CreditApplicationRoute
import com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel
import uk.co.ralvavio.nbrownapp.credit.feature.step1.changeaddress.IdAddress
import uk.co.ralvavio.nbrownapp.utils.Address

internal object CreditApplicationStepOneDestination : DestinationSpec, com.raltevo.android.vhbuildertools.xo.a,
    com.raltevo.android.vhbuildertools.xo.k {
    override val routeName = "credit_application_step_one_screen"

    override val route: String
        get() = routeName

    override val arguments: List<NamedNavArgument> = emptyList()

    override val deepLinks = emptyList<NavDeepLink>()

    override val transitionSpec: com.raltevo.android.vhbuildertools.xo.e
        get() = com.raltevo.android.vhbuildertools.xo.c

    @Composable
    override fun com.raltevo.android.vhbuildertools.wo.c.Content() {
        // The cast throws ClassCastException if Content is called on a wo.c that is not a wo.e.
        val scope = this as com.raltevo.android.vhbuildertools.wo.e
        val dependencies = scope.f()
        val navigator = scope.h()
        // The dependency is requested by class and its result is cast, so a mismatched
        // registration throws here during composition.
        val viewModel = dependencies.a(CreditCheckViewModel::class) as CreditCheckViewModel
        // Boolean results are looked up by their boxed class
        CreditApplicationRoute(
            navigator = navigator,
            viewModel = viewModel,
            manualPreviousAddressResultRecipient = com.raltevo.android.vhbuildertools.vo.v(
                scope.b(), ManualPreviousAddressBottomSheet::class.java, Address::class.java
            ),
            dateOfBirthBottomSheetRecipient = com.raltevo.android.vhbuildertools.vo.v(
                scope.b(), DateOfBirthBottomSheet::class.java, Boolean::class.javaObjectType
            ),
            changeHomeAddressBottomSheetResultRecipient = com.raltevo.android.vhbuildertools.vo.v(
                scope.b(), ChangeAddressBottomSheet::class.java, IdAddress::class.java
            ),
            exitBottomSheetResultRecipient = com.raltevo.android.vhbuildertools.vo.v(
                scope.b(), ExitConfirmationBottomSheet::class.java, Boolean::class.javaObjectType
            )
        )
    }

    override fun argsFrom(bundle: Bundle?): Unit = Unit

}
