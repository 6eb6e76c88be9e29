package com.raltevo.android.vhbuildertools.address2

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.navigation
import com.raltevo.android.vhbuildertools.destinations.ArgumentList
import com.raltevo.android.vhbuildertools.destinations.DeepLinkList
import com.raltevo.android.vhbuildertools.manualcomposables.RouteCalls
import com.raltevo.android.vhbuildertools.p7.q1
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls

/** The registered content lambdas by base route. */
val ManualComposableCalls.callsByRoute: RouteCalls get() = RouteCalls(this)

/** The nested graph's enter transition. */
internal var ComposeNavGraphNavigator.ComposeNavGraph.deepLinkOptions: DeepLinkList?
    get() = enterTransition
    set(value) { enterTransition = value }

/** The nested graph's exit transition. */
internal var ComposeNavGraphNavigator.ComposeNavGraph.argumentOptions: ArgumentList?
    get() = exitTransition
    set(value) { exitTransition = value }

/** The nested graph's pop-enter transition. */
internal var ComposeNavGraphNavigator.ComposeNavGraph.fallbackDeepLinkOptions: DeepLinkList?
    get() = popEnterTransition
    set(value) { popEnterTransition = value }

/** The nested graph's pop-exit transition. */
internal var ComposeNavGraphNavigator.ComposeNavGraph.fallbackArgumentOptions: ArgumentList?
    get() = popExitTransition
    set(value) { popExitTransition = value }

/** NavDestination.addArgument under its R8 name. */
fun NavDestination.d(argumentName: String, argument: NavArgument) = addArgument(argumentName, argument)

/** NavDestination.addDeepLink under its R8 name. */
fun NavDestination.e(navDeepLink: NavDeepLink) = addDeepLink(navDeepLink)

/** NamedNavArgument.name under its R8 name. */
val NamedNavArgument.a: String get() = name

/** NamedNavArgument.argument under its R8 name. */
val NamedNavArgument.b: NavArgument get() = argument

/** Adds a built destination to the builder's destinations. */
fun MutableList<q1>.add(destination: NavDestination): Boolean = add(q1(destination))

/** A nested graph from [route] under [name] with its transitions (navigation-compose's `navigation`). */
fun NavGraphBuilder.addNavDestination(
    route: String,
    name: String,
    enterTransition: DeepLinkList? = null,
    exitTransition: ArgumentList? = null,
    popEnterTransition: DeepLinkList? = enterTransition,
    popExitTransition: ArgumentList? = exitTransition,
    builder: NavGraphBuilder.() -> Unit,
) = navigation(
    startDestination = route,
    route = name,
    enterTransition = enterTransition,
    exitTransition = exitTransition,
    popEnterTransition = popEnterTransition,
    popExitTransition = popExitTransition,
    builder = builder,
)

/** A nested graph's enter transition. */
val com.ramcosta.composedestinations.animations.defaults.NestedNavGraphDefaultAnimations.enterAnimation
    get() = enterTransition

/** A nested graph's exit transition. */
val com.ramcosta.composedestinations.animations.defaults.NestedNavGraphDefaultAnimations.enterAnimationPair
    get() = exitTransition

/** A nested graph's pop-enter transition. */
val com.ramcosta.composedestinations.animations.defaults.NestedNavGraphDefaultAnimations.exitAnimation
    get() = popEnterTransition

/** A nested graph's pop-exit transition. */
val com.ramcosta.composedestinations.animations.defaults.NestedNavGraphDefaultAnimations.exitAnimationPair
    get() = popExitTransition

/**
 * The graph builder's answer to a destination whose style it cannot host
 * ([com.ramcosta.composedestinations.spec.DestinationStyle.Runtime]): it fails, naming the destination.
 */
internal fun com.raltevo.android.vhbuildertools.text.StringFormatter.unsupportedStyle(
    destination: com.ramcosta.composedestinations.spec.DestinationSpec<*>,
): Nothing = error("Destination ${destination.route} has style ${destination.style}, which this engine cannot host")
