/*
 * Navigates to the Google consent screen with a route of the form
 * routeName/googleConsentImagePath/notificationPermissionImagePath/flag, where each image value is
 * run through c.h. The first image comes from items[nextPage] and the second from the last item.
 * items must be non-empty and nextPage a valid index, or the list access throws.
 */
package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.onboarding3.GoogleConsentScreenDestination
import com.raltevo.android.vhbuildertools.to.c
import com.raltevo.android.vhbuildertools.uo.d
import com.raltevo.android.vhbuildertools.producttile.h
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem

class OnboardingNextPageLambda(
    private val navigator: d,
    private val items: List<OnboardingItem>,
    private val nextPage: Int,
    private val shouldRequestNotificationPermission: Boolean
) : Function0<Unit> {
    override fun invoke() {
        navigator.a(
            h.b(
                "${GoogleConsentScreenDestination.routeName}/${c.h("googleConsentImagePath", items[nextPage].imagePath)}/${c.h("notificationPermissionImagePath", items.last().imagePath)}/${shouldRequestNotificationPermission.toString()}"
            ),
            false,
            com.raltevo.android.vhbuildertools.uo.c.p0
        )
    }
}
