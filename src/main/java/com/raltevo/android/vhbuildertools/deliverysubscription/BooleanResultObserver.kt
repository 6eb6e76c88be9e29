/*
 * Copies the Boolean carried by a ResultWrapper into the base view model's loadingLiveData; a
 * wrapper holding null is ignored, so the loading flag keeps its previous value.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

internal class BooleanResultObserver(
    private val fragment: UnlimitedDeliveryPdpFragment,
) : Function1<ResultWrapper<Boolean>, Unit> {

    override fun invoke(value: ResultWrapper<Boolean>) {
        val booleanValue: Boolean? = value.value
        if (booleanValue != null) {
            this.fragment.baseViewModel.loadingLiveData.setValue(booleanValue)
        }
    }
}
