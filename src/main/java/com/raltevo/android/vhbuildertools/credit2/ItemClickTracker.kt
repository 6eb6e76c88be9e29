/*
 * Handles a read-more tap: it records a read-more analytics event with the item title, then
 * navigates to the terms and conditions destination built from that item's index.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.changeaddressnav.TermsAndConditionsDestination
import com.raltevo.android.vhbuildertools.creditapplication.ReadMoreCta
import com.raltevo.android.vhbuildertools.uo.NavigationOptions
import com.raltevo.android.vhbuildertools.uo.Navigator
import com.raltevo.android.vhbuildertools.routing.createRoute

internal class ItemClickTracker(
    private val analyticsService: AnalyticsService,
    private val navigator: Navigator
) : (Int, ResultListItem) -> Unit {
    override fun invoke(index: Int, item: ResultListItem) {
        // Tracking comes first, so the tap is recorded even if navigation then fails.
        analyticsService.track(ReadMoreCta(item.title))
        // A missing index argument is encoded as "%02null%03"
        val indexArg: String? = index.toString()
        // Index 3 builds the route routeName/3.
        val route = createRoute("${TermsAndConditionsDestination.routeName}/${indexArg ?: "%02null%03"}")
        navigator.navigate(route, popBackStack = false, options = NavigationOptions)
    }
}
