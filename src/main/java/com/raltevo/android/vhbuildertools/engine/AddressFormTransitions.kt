package com.raltevo.android.vhbuildertools.engine

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.animations.defaults.DestinationEnterTransition
import com.ramcosta.composedestinations.animations.defaults.DestinationExitTransition

/** A compose-destinations enter [transition] as navigation-compose's transition lambda. */
fun DeepLinkList(transition: DestinationEnterTransition): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    { with(transition) { enter() } }

/** A compose-destinations exit [transition] as navigation-compose's transition lambda. */
fun ArgumentList(transition: DestinationExitTransition): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    { with(transition) { exit() } }
