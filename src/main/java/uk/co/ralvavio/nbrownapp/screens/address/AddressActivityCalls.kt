package uk.co.ralvavio.nbrownapp.screens.address

import androidx.appcompat.app.ActionBar
import androidx.navigation.fragment.NavHostFragment
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

// The host members AddressActivity calls, over the screen's nav host.

/** Back handling of the screen's pages: [handleBack] goes back one page when there is one. */
class PageBackHandler(private val activity: BaseActivity) {

    /** Goes back to the page before in the screen's nav host; false (nothing done) on the first page. */
    fun handleBack(): Boolean {
        val navController = activity.getNavController()
        return navController.previousBackStackEntry != null && navController.popBackStack()
    }
}

/** This screen's [PageBackHandler]. */
fun BaseActivity.backHandler(): PageBackHandler = PageBackHandler(this)

/** Gives the nav host in [containerId] the screen's pages ([BaseActivity.setupNavGraph]). */
fun BaseActivity.showFragment(containerId: Int, buildGraph: (NavHostFragment) -> Unit) =
    setupNavGraph(containerId, buildGraph)

/** setDisplayHomeAsUpEnabled, under its shrunk name: shows the toolbar's up arrow ([showUp]). */
fun ActionBar.o(showUp: Boolean) = setDisplayHomeAsUpEnabled(showUp)
