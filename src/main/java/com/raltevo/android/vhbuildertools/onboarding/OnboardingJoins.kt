package com.raltevo.android.vhbuildertools.onboarding

import com.ramcosta.composedestinations.spec.Direction
import com.raltevo.android.vhbuildertools.onboarding3.NotificationPermissionScreenDestination
import com.raltevo.android.vhbuildertools.uo.NavigationOptions
import com.raltevo.android.vhbuildertools.uo.c
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem

/**
 * The route argument an onboarding item hands to the page after it: its image path (the Google consent
 * and notification permission pages take the image to show, as [OnboardingNextPageLambda] passes them).
 */
val OnboardingItem.routeArgument: String
    get() = imagePath

/** The notification permission page showing [imagePath] (the destination's `invoke`). */
fun NotificationPermissionScreenDestination.route(imagePath: String): Direction = this(imagePath)

/**
 * The navigate options used when the onboarding moves on to its last page. GUESSED: the default builder
 * ([c.p0], no options), as the Google consent step ([OnboardingNextPageLambda]) navigates with it.
 */
val NavigationOptions.ONBOARDING_COMPLETE: (androidx.navigation.NavOptionsBuilder) -> Unit
    get() = c.p0
