package com.raltevo.android.vhbuildertools.address2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.raltevo.android.vhbuildertools.composables.ErrorLevel
import com.raltevo.android.vhbuildertools.analytics.LocalAnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.ScreenEvent
import com.raltevo.android.vhbuildertools.components.ErrorBanner
import com.raltevo.android.vhbuildertools.credit.R
import com.raltevo.android.vhbuildertools.creditapplication.CreditApplicationError
import com.raltevo.android.vhbuildertools.creditapplication2.ErrorColors
import com.raltevo.android.vhbuildertools.destinations.DefaultTransitions
import com.raltevo.android.vhbuildertools.destinations.DependenciesContainerBuilder
import com.raltevo.android.vhbuildertools.destinations.DestinationContent
import com.raltevo.android.vhbuildertools.destinations.DestinationStyleDialog
import com.raltevo.android.vhbuildertools.destinations.DestinationStyleUnknown
import com.raltevo.android.vhbuildertools.destinations.NavGraph
import com.raltevo.android.vhbuildertools.destinations.NavHostEngine
import com.raltevo.android.vhbuildertools.engine.ArgumentList
import com.raltevo.android.vhbuildertools.engine.DeepLinkList
import com.raltevo.android.vhbuildertools.engine.NavGraphRegistry
import com.raltevo.android.vhbuildertools.manualcomposables.ManualComposableCall
import com.raltevo.android.vhbuildertools.manualcomposables.ManualComposableCalls
import com.raltevo.android.vhbuildertools.semantics.DestinationStyleRegistry
import com.raltevo.android.vhbuildertools.swatch.ColourListItems
import com.raltevo.android.vhbuildertools.swatch.ColourListRow
import com.raltevo.android.vhbuildertools.text.StringFormatter
import kotlin.comparisons.maxOf
import kotlin.comparisons.minOf
import kotlin.ranges.coerceIn

@Composable
fun ScreenLifecycle(event: ScreenEvent, key: Any? = null) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val analyticsService = LocalAnalyticsService.current

    // Keyed on the owner and key, so a change to either removes the old observer and adds a new
    // one.
    DisposableEffect(LocalLifecycleOwner.current, key) {
        val observer = LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                analyticsService.track(event)
            }
        }
        // An observer added to an already resumed lifecycle still receives ON_RESUME, so the event
        // is also tracked on first display.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer stops tracking once this leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun Column(colours: List<ColourListItems.ColourListItem>, onClick: (ColourListItems.ColourListItem) -> Unit) {
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn {
            items(colours) { colour ->
                ColourListRow(colour, onClick)
            }
        }
    }
}

// The float's bits go into the high 32 bits, the flag into the lowest bit.
fun pack(value: Float, flag: Boolean): Long {
    // Example: 1.0f has bits 0x3F800000, so pack(1.0f, true) is 0x3F80000000000001. Sign bits that
    // toLong() extends from a negative float are shifted out by shl 32.
    return value.toBits().toLong() shl 32 or ((if (flag) 1L else 0L) and 0xffffffffL)
}

@Composable
fun AddressTrackerError() {
    val analyticsService = LocalAnalyticsService.current

    ErrorBanner(
        ErrorLevel.ERROR,
        Modifier
            .padding(horizontal = 16.dp),
        ErrorColors.primary,
        ErrorColors.secondary
    )

    // The event is sent from the composable body, so it repeats on every recomposition of this
    // function.
    analyticsService.track(
        CreditApplicationError(
            "eligibilityChoice",
            stringResource(id = R.string.credit_step_2_error_desc)
        )
    )
}

/**
 * Registers every destination of the graph, then recurses into nested graphs.
 */
fun NavGraphBuilder.addNavGraphDestinations(
    engine: NavHostEngine,
    navGraph: NavGraph,
    navController: NavHostController,
    dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
    manualComposableCalls: ManualComposableCalls
) {
    for (destination in navGraph.destinationsByRoute.values) {
        val style = destination.style
        // Default and dialog styles share the composable path. Other styles go to the registered
        // fallback handler, and with none the build fails.
        when (style) {
            DefaultTransitions, DestinationStyleDialog -> {
                // Null when no call exists for the base route or it has another type. The
                // destination then renders without a wrapper.
                val contentWrapper =
                    manualComposableCalls.callsByRoute[destination.baseRoute] as? ManualComposableCall
                composable(
                    route = destination.route,
                    arguments = destination.arguments,
                    deepLinks = destination.deepLinks
                ) { navBackStackEntry ->
                    DestinationContent(
                        destination,
                        navController,
                        navBackStackEntry,
                        dependenciesContainerBuilder,
                        contentWrapper
                    )
                }
            }
            DestinationStyleUnknown -> StringFormatter.unsupportedStyle(destination)
            else -> DestinationStyleRegistry.fallbackHandler
                ?.invoke(this, destination, navController, dependenciesContainerBuilder, manualComposableCalls)
                ?: error("Unknown DestinationStyle $style. If you're trying to use a destination with BottomSheet style, use rememberAnimatedNavHostEngine and pass that engine to DestinationsNavHost!")
        }
    }

    for (nestedGraph in navGraph.nestedNavGraphs) {
        val builder: NavGraphBuilder.() -> Unit = {
            addNavGraphDestinations(engine, nestedGraph, navController, dependenciesContainerBuilder, manualComposableCalls)
        }
        // The engine must be a NavGraphRegistry, or this cast throws.
        val animationConfig = (engine as NavGraphRegistry).navAnimationsByGraph[nestedGraph]
        // With no animation config, the nested graph keeps the default transitions.
        if (animationConfig != null) {
            addNavDestination(
                nestedGraph.startRoute.route,
                nestedGraph.route,
                enterTransition = animationConfig.enterAnimation?.let { DeepLinkList(it) },
                exitTransition = animationConfig.enterAnimationPair?.let { ArgumentList(it) },
                popEnterTransition = animationConfig.exitAnimation?.let { DeepLinkList(it) },
                popExitTransition = animationConfig.exitAnimationPair?.let { ArgumentList(it) },
                builder = builder
            )
        } else {
            addNavDestination(
                nestedGraph.startRoute.route,
                nestedGraph.route,
                builder = builder
            )
        }
    }
}

fun root(layoutCoordinates: LayoutCoordinates): Rect {
    // With no parent, this falls back to a rectangle at the origin sized to the node itself.
    return layoutCoordinates.parentLayoutCoordinates
        ?.localBoundingBoxOf(layoutCoordinates, true)
        ?: Rect(offset = Offset.Zero, size = layoutCoordinates.size.toSize())
}

/**
 * Returns the node's visible box in window coordinates, clipped to the root, or Rect.Zero when
 * nothing of it falls inside the root.
 */
fun boundingBox(layoutCoordinates: LayoutCoordinates): Rect {
    val rootCoordinates = findRootLayoutNode(layoutCoordinates)
    val bounds = findRootLayoutNode(layoutCoordinates).localBoundingBoxOf(
        sourceCoordinates = layoutCoordinates,
        clipBounds = true
    )

    // Clamping to the root size drops whatever lies outside it. With root width 100, a left of -20
    // becomes 0 and a right of 130 becomes 100.
    val coercedLeft = bounds.left.coerceIn(0f, rootCoordinates.size.width.toFloat())
    val coercedTop = bounds.top.coerceIn(0f, rootCoordinates.size.height.toFloat())
    val coercedRight = bounds.right.coerceIn(0f, rootCoordinates.size.width.toFloat())
    val coercedBottom = bounds.bottom.coerceIn(0f, rootCoordinates.size.height.toFloat())

    // A box clamped to zero width or height, such as one fully off the root, gives Rect.Zero
    // instead of a degenerate rectangle.
    return if (coercedLeft == coercedRight || coercedTop == coercedBottom) {
        Rect.Zero
    } else {
        // All four corners are mapped because localToWindow can rotate or scale. The min and max
        // of the mapped corners give the axis-aligned box around them.
        val topLeft = rootCoordinates.localToWindow(Offset(coercedLeft, coercedTop))
        val topRight = rootCoordinates.localToWindow(Offset(coercedRight, coercedTop))
        val bottomRight = rootCoordinates.localToWindow(Offset(coercedRight, coercedBottom))
        val bottomLeft = rootCoordinates.localToWindow(Offset(coercedLeft, coercedBottom))
        Rect(
            left = minOf(topLeft.x, topRight.x, bottomLeft.x, bottomRight.x),
            top = minOf(topLeft.y, topRight.y, bottomLeft.y, bottomRight.y),
            right = maxOf(topLeft.x, topRight.x, bottomLeft.x, bottomRight.x),
            bottom = maxOf(topLeft.y, topRight.y, bottomLeft.y, bottomRight.y)
        )
    }
}

/**
 * Example: with widths 0..100, a size of 150x40 becomes 100x40.
 */
fun Constraints.coerceInBounds(size: IntSize): IntSize {
    return IntSize(
        width = size.width.coerceIn(minWidth, maxWidth),
        height = size.height.coerceIn(minHeight, maxHeight)
    )
}

/**
 * Example: with this width range 10..100 and other's 0..200, the result's width range is 10..100.
 */
fun Constraints.coerceConstraintsInBounds(other: Constraints): Constraints {
    return createConstraints(
        other.minWidth.coerceIn(minWidth, maxWidth),
        other.maxWidth.coerceIn(minWidth, maxWidth),
        other.minHeight.coerceIn(minHeight, maxHeight),
        other.maxHeight.coerceIn(minHeight, maxHeight)
    )
}

fun Int.coerceInWidth(constraints: Constraints): Int {
    return coerceIn(constraints.minWidth, constraints.maxWidth)
}

fun Int.coerceInHeight(constraints: Constraints): Int {
    return coerceIn(constraints.minHeight, constraints.maxHeight)
}
