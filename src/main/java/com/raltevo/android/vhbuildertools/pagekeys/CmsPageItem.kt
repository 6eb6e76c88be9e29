/*
 * Wraps a PageItem and reads its title once, at construction.
 */
package com.raltevo.android.vhbuildertools.pagekeys

import com.raltevo.android.vhbuildertools.sorting.PageItem

class CmsPageItem(val cmsPage: PageItem) {
    val pageTitle: String = cmsPage.title()
}
