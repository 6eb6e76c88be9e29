package com.raltevo.android.vhbuildertools.destinations

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import com.ramcosta.composedestinations.spec.DestinationStyle

/** compose-destinations' NavHostEngine (the address2 nav-graph pieces' name). */
typealias NavHostEngine = com.ramcosta.composedestinations.spec.NavHostEngine

/** compose-destinations' NavGraphSpec. */
typealias NavGraph = com.ramcosta.composedestinations.spec.NavGraphSpec

/** compose-destinations' DependenciesContainerBuilder. */
typealias DependenciesContainerBuilder<T> = com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder<T>

/** The default destination style (DestinationStyle.Default). */
typealias DefaultTransitions = DestinationStyle.Default

/** The dialog destination style (DestinationStyle.Dialog; as a value, its companion Default). */
typealias DestinationStyleDialog = DestinationStyle.Dialog

/** A nested graph's enter transition (navigation-compose's `enterTransition` / `popEnterTransition`). */
typealias DeepLinkList = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?

/** A nested graph's exit transition (navigation-compose's `exitTransition` / `popExitTransition`). */
typealias ArgumentList = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?

/** The builder block of a nested graph. */
typealias NavGraphBuilderWrapper = NavGraphBuilder.() -> Unit

/**
 * The style the address2 graph builder cannot host: a style chosen at runtime (the builder adds each destination
 * once, by its declared style). GUESSED which library style is meant: the builder's `when` names only Default,
 * Dialog and this one.
 */
typealias DestinationStyleUnknown = DestinationStyle.Runtime
