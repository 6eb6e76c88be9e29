package com.raltevo.android.vhbuildertools.engine

import com.ramcosta.composedestinations.animations.defaults.NestedNavGraphDefaultAnimations
import com.ramcosta.composedestinations.spec.NavGraphSpec

/**
 * A nav host engine that knows the default animations of its nested graphs (address2 addNavGraphDestinations casts
 * its engine to this). compose-destinations' DefaultNavHostEngine keeps that map private, so an engine must implement
 * this to be used there.
 */
interface NavGraphRegistry {
    val navAnimationsByGraph: Map<NavGraphSpec, NestedNavGraphDefaultAnimations>
}
