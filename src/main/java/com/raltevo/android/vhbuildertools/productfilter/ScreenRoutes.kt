package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.ramcosta.composedestinations.scope.AnimatedDestinationScope

/** The contents the filter sheet's nav host gives its pages by manual composable calls ([NavHostBuilder]). */
object ScreenRoutes {
    /** The filter groups page: the search's filter groups ([FilterScreen]), a group's "see all" on the sheet's own nav controller. */
    @JvmField
    val filtersRoute: Function3<AnimatedDestinationScope<Any?>, p, Int, Unit> = { scope, composer, _ ->
        callComposable(composer) { FilterScreen(navController = scope.navController) }
    }
}
