/*
 * Handles a tap on a category in the inner-level menu by logging a Menu screen view and then
 * taking one of three paths. A category with children is drilled into in place. A leaf without a
 * search term shows a general error snackbar. Any other leaf logs its breadcrumb trail and opens
 * the product list for its search term. Drilling down appends to the fragment's breadcrumbTitles
 * list, which later taps read when they build the trail.
 */
package com.raltevo.android.vhbuildertools.shop

import com.raltevo.android.vhbuildertools.analytics3.MenuNavigationEvent
import com.raltevo.android.vhbuildertools.cart.BagError
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs

class CategoryClickHandler(
    private val fragment: InnerLevelCategoriesFragment,
    private val parentCategory: Category
) : (Category) -> Unit {
    override operator fun invoke(category: Category) {
        // Add current category to breadcrumb
        val currentLevelTitle = parentCategory.name
        // The tapped name stays in the trail only when its children are shown.
        fragment.nbFirebaseAnalytics.trackScreenView("Menu", category.name)

        if (!category.children.isNullOrEmpty()) {
            fragment.breadcrumbTitles.add(category.name)
            fragment.populateCategories(category)
        } else if (category.searchTerm.isEmpty()) {
            fragment.getHostActivity<MainActivity>()?.showSnackbarText(BagError.GENERAL_ERROR.message)
        } else {
            // The + builds a new list, so the leaf's own name is never stored in breadcrumbTitles;
            // for example, titles [Women, Dresses] and name Maxi give "Women|Dresses|Maxi".
            val breadcrumbTrail = (fragment.breadcrumbTitles + category.name).joinToString("|")
            fragment.nbFirebaseAnalytics.trackMenuNavigation(MenuNavigationEvent(breadcrumbTrail, category.name))

            val query = CatalogueSearchQuery(
                searchTerm = category.searchTerm
            )
            // An entry named "View All" takes the parent category's name as its title, and falls
            // back to "View All" when that name is null.
            fragment.getHostActivity<BaseActivity>()?.navigator?.openPlp(
                PlpNavArgs(
                    searchQuery = query,
                    navTitle = category.name.let { if (it == "View All") currentLevelTitle ?: it else it }
                )
            )
        }
    }
}
