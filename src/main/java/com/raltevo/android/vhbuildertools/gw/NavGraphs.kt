package com.raltevo.android.vhbuildertools.gw

import com.raltevo.android.vhbuildertools.changeaddressnav.AddAddressDestination
import com.raltevo.android.vhbuildertools.changeaddressnav.ChangeAddressBottomSheet
import com.raltevo.android.vhbuildertools.changeaddressnav.ChangeAddressDestination
import com.raltevo.android.vhbuildertools.changeaddressnav.CreditApplicationCompleteDestination
import com.raltevo.android.vhbuildertools.changeaddressnav.CreditApplicationDeclinedDestination
import com.raltevo.android.vhbuildertools.changeaddressnav.CreditApplicationStepOneDestination
import com.raltevo.android.vhbuildertools.changeaddressnav.CreditApplicationStepThreeDestination
import com.raltevo.android.vhbuildertools.changeaddressnav.CreditCheckStepTwoDestination
import com.raltevo.android.vhbuildertools.changeaddressnav.DateOfBirthBottomSheet
import com.raltevo.android.vhbuildertools.changeaddressnav.ExitConfirmationBottomSheet
import com.raltevo.android.vhbuildertools.changeaddressnav.ManualAddressScreen
import com.raltevo.android.vhbuildertools.changeaddressnav.ManualPreviousAddressBottomSheet
import com.raltevo.android.vhbuildertools.changeaddressnav.TermsAndConditionsDestination

/**
 * The app's navigation graphs (what Compose Destinations generates as `NavGraphs`): [root] is the credit
 * application, hosted by [PaddedScaffold] with the bottom-sheet navigator, starting at step one; its sheets are
 * destinations of the same graph. [changeAddressGraph] is the address picker hosted inside the change-address sheet
 * (changeaddress.BottomSheetContent registers exactly its three destinations), starting at the address selection.
 * The graph routes are the library's convention (`root`, the graph's name); no first-commit file names them.
 */
object NavGraphs {
    val changeAddressGraph = RouteNavGraph(
        route = "changeAddressGraph",
        startRoute = ChangeAddressDestination,
        destinations = listOf(ChangeAddressDestination, AddAddressDestination, ManualAddressScreen)
    )

    val root = RouteNavGraph(
        route = "root",
        startRoute = CreditApplicationStepOneDestination,
        destinations = listOf(
            CreditApplicationStepOneDestination,
            CreditCheckStepTwoDestination,
            CreditApplicationStepThreeDestination,
            CreditApplicationCompleteDestination,
            CreditApplicationDeclinedDestination,
            TermsAndConditionsDestination,
            ChangeAddressBottomSheet,
            DateOfBirthBottomSheet,
            ManualPreviousAddressBottomSheet,
            ExitConfirmationBottomSheet
        )
    )
}
