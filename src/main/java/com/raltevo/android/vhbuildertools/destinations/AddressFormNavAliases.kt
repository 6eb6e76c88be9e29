package com.raltevo.android.vhbuildertools.destinations

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import com.ramcosta.composedestinations.spec.DestinationStyle

/** A nested graph's enter transition (navigation-compose's `enterTransition` / `popEnterTransition`). */
typealias DeepLinkList = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?

/** A nested graph's exit transition (navigation-compose's `exitTransition` / `popExitTransition`). */
typealias ArgumentList = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?

/** The builder block of a nested graph. */
typealias NavGraphBuilderWrapper = NavGraphBuilder.() -> Unit

