/*
 * Handles a tap on an account menu page. If AccessChecker allows it, the handler logs an
 * account_section_page_click event and hands the page's cmsPage to pageHelper.
 */
package com.raltevo.android.vhbuildertools.account

import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.pagekeys.CmsPageItem
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.cart.AccessChecker

internal class PageClickHandler(
    private val fragment: AccountFragment
) : (List<Any>, Int) -> Unit {
    override fun invoke(pages: List<Any>, position: Int) {
        fragment.apply {
            // When isClickAllowed returns false the tap is ignored entirely, with neither the
            // event nor the page click.
            if (AccessChecker.isClickAllowed(500L)) {
                // The event reports a 1-based position, so position 0 is sent as 1.
                // pages[position] must be a CmsPageItem, or the cast throws.
                TrackerProvider.getInstance().trackEvent(
                    EventData(
                        eventName = "account_section_page_click",
                        pageType = "ACCOUNT",
                        pageStepPosition = position + 1,
                        pageStepText = (pages[position] as CmsPageItem).pageTitle
                    )
                )
                val page = pages[position] as CmsPageItem
                (pageHelper).handlePageClick(
                    page = page.cmsPage,
                    pageType = null,
                    pageTags = null
                )
            }
        }
    }
}
