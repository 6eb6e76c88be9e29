/*
 * Dismisses the size sheet, tracks a PDP interaction labelled with the go_to_bag string, then
 * navigates to the main activity.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.analytics3.PdpInteractionEvent
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.navigation.goToMainActivity

/**
 * simple handler that triggers product analytics and navigates to the bag screen.
 */
class GoToBagAction(private val fragment: ProductDetailsFragment): () -> Unit {
    override fun invoke() {
        fragment.sizeBottomSheetHelper.dismiss()
        val viewModel = fragment.productViewModel
        val interactionValue = fragment.getString(StringResources.go_to_bag)
        viewModel.eventTracker.track(PdpInteractionEvent(interactionValue))
        // Navigation is silently skipped when mainActivity or its navigator is null, but tracking
        // has already happened by then.
        fragment.mainActivity?.navigator()?.goToMainActivity()
    }
}
