/*
 * Forwards each search response it receives to the fragment's updateClearButtonVisibility, so that
 * fragment method can be passed wherever a one-argument function is expected.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.productmodels.CatalogueSearchResponseObject

internal class ClearButtonVisibilityRef(private val fragment: ProductListFragment) : Function1<CatalogueSearchResponseObject, Unit> {
    override fun invoke(catalogueSearchResponseObject: CatalogueSearchResponseObject) {
        fragment.updateClearButtonVisibility(catalogueSearchResponseObject)
    }
}
