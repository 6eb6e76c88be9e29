/*
 * Wraps a receiver as a one-argument String function reference, with arity 1 matching the
 * onPromoTermsApplyClick(String) descriptor.
 */
package com.raltevo.android.vhbuildertools.plp

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to the view model's onPromoTermsApplyClick.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class PromoTermsApplyReference(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PlpViewModel::class.java, "onPromoTermsApplyClick", "onPromoTermsApplyClick(Ljava/lang/String;)V", 0),
    (String) -> Unit {

    override fun invoke(p0: String) {
        // Invoking throws if the bound receiver is null or not a PlpViewModel.
        val self = (receiver as PlpViewModel).javaClass
    }
}
