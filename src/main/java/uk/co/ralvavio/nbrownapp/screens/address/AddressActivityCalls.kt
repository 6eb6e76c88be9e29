package uk.co.ralvavio.nbrownapp.screens.address

import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// The host members AddressActivity calls, over the activity's fragment manager.

/** Back handling of the screen's pages: [handleBack] goes back one page when there is one. */
class PageBackHandler(private val activity: FragmentActivity) {

    /** Pops the last page added to the back stack; false (nothing done) on the first page. */
    fun handleBack(): Boolean {
        val fragments = activity.supportFragmentManager
        if (fragments.backStackEntryCount > 0) {
            fragments.popBackStack()
            return true
        }
        return false
    }
}

/** This screen's [PageBackHandler]. */
fun FragmentActivity.backHandler(): PageBackHandler = PageBackHandler(this)

/** Shows [fragment] as the page in [containerId], in place of any page there (not on the back stack). */
fun FragmentActivity.showFragment(containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .commit()
}

/** setDisplayHomeAsUpEnabled, under its shrunk name: shows the toolbar's up arrow ([showUp]). */
fun ActionBar.o(showUp: Boolean) = setDisplayHomeAsUpEnabled(showUp)
