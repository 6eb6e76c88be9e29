/*
 * Opens a product listing page with the given title, passing the given items along as its initial
 * page data.
 */
package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.navigation.getNavigator
import com.raltevo.android.vhbuildertools.tiles.Anonymous
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs
import uk.co.ralvavio.nbrownapp.utils.Sku

class OpenPlpAction(
    private val fragment: FreeFormatFragment
) : Function3<String, ArrayList<*>, Anonymous, Unit> {
    override fun invoke(title: String, items: ArrayList<*>, tile: Anonymous) {
        val mainActivity = fragment.mainActivity
        // Nothing happens when the fragment has no main activity or no navigator is available.
        mainActivity?.getNavigator()?.openPlp(
            PlpNavArgs(title = title, initialPageData = items)
        )
    }

}
