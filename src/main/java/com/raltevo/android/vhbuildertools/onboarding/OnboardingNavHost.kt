package com.raltevo.android.vhbuildertools.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.onboarding3.ScreenDestination
import com.raltevo.android.vhbuildertools.onboarding3.ScreenDestinationSpec

/**
 * The real library's [NavGraphSpec] for the renamed onboarding [graph]: each [ScreenDestination]
 * is handed over as a [ScreenDestinationSpec], nested graphs likewise.
 */
class LibraryNavGraph(val graph: NavGraph) : NavGraphSpec {
    override val route: String
        get() = graph.route

    override val destinationsByRoute: Map<String, DestinationSpec<*>> =
        graph.destinationsByRoute.mapValues { ScreenDestinationSpec(it.value) }

    override val nestedNavGraphs: List<NavGraphSpec> = graph.nestedNavGraphs.map(::LibraryNavGraph)

    /** The start route is one of this graph's destinations or nested graphs, found by its route. */
    override val startRoute: Route =
        destinationsByRoute[graph.startRoute.a()]
            ?: nestedNavGraphs.firstOrNull { it.route == graph.startRoute.a() }
            ?: throw IllegalArgumentException("Start route ${graph.startRoute.a()} is not in graph ${graph.route}")
}

/** The onboarding nav host: Compose Destinations' `DestinationsNavHost` over [OnboardingNavGraphs.root]. */
@Composable
fun OnboardingNavHost() {
    val navGraph = remember { LibraryNavGraph(OnboardingNavGraphs.root) }
    DestinationsNavHost(navGraph = navGraph)
}

/** The composable singletons of the onboarding activity (the Compose compiler's `ComposableSingletons`). */
object OnboardingComposableSingletons {
    /** The activity's content below the theme and analytics provider: the onboarding nav host. */
    val activityContent: Function2<p, Int, Unit> = { composer: p, _: Int ->
        callComposable(composer) { OnboardingNavHost() }
    }
}
