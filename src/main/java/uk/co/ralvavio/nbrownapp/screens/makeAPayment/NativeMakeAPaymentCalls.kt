package uk.co.ralvavio.nbrownapp.screens.makeAPayment

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.bottomsheet.show
import com.raltevo.android.vhbuildertools.r8.a

// The make-a-payment screen's calls on its base and on navigation, under the names it uses.

/** Gives the fragment container [containerId] its graph ([BaseActivity.setupNavGraph]). */
internal fun NativeMakeAPaymentActivity.setDefaultNavGraph(containerId: Int, buildGraph: (NavHostFragment) -> Unit) =
    setupNavGraph(containerId, buildGraph)

/** The controller of the make-a-payment graph ([BaseActivity.getNavController]). */
internal fun NativeMakeAPaymentActivity.getNavigationController(): NavController = getNavController()

/** NavController.getCurrentDestination (R8 name). */
internal fun NavController.i(): NavDestination? = currentDestination

/** NavController.navigateUp (R8 name): false when there is nothing to go back to. */
internal fun NavController.r(): Boolean = navigateUp()

/** NavDestination.getRoute (R8 name): what the graph's routes ([toDestinationLabel]) are compared with. */
internal val NavDestination.x0: String?
    get() = route

/** [BottomSheetPresenter.show] under the names the screen's exit sheet passes. */
internal fun BottomSheetPresenter.showWithBinding(bindingToShow: a, context: Context, isCancelable: Boolean, isFullyExpanded: Boolean) =
    show(bindingToShow, context, isCancelable, isFullyExpanded)

/** The screen's bottom-sheet presenter, under the name the payment pages use. */
val NativeMakeAPaymentActivity.bottomSheetManager: BottomSheetPresenter
    get() = bottomSheetPresenter
