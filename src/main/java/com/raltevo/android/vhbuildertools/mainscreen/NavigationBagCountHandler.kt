/*
 * Takes a bag count and pushes it to two places: the badge on the navigation_bag item through
 * MainActivity.updateNavBadge, and the activity's own updateBagCount.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.injection.IdResources
import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

internal class NavigationBagCountHandler(private val activity: MainActivity) :
    Lambda<Unit>(1), Function1<Int, Unit> {
    override operator fun invoke(bagCount: Int) {
        MainActivity.updateNavBadge(
            activity,
            IdResources.navigation_bag,
            bagCount
        )
        activity.updateBagCount(bagCount)
    }
}
