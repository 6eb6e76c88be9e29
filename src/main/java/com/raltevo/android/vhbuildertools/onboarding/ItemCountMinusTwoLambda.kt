/*
 * Returns the item count minus two, which goes negative for short lists: one item gives -1.
 */
package com.raltevo.android.vhbuildertools.onboarding

import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem

class ItemCountMinusTwoLambda(
    private val items: List<OnboardingItem>
) : Function0<Int> {
    override fun invoke() = items.size - 2
}
