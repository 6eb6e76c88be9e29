package com.raltevo.android.vhbuildertools.plp

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to the view model's onPromoTermsApplyClick.
 */
class PromoTermsApplyReference(@JvmField private val receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PlpViewModel::class.java, "onPromoTermsApplyClick", "onPromoTermsApplyClick(Ljava/lang/String;)V", 0),
    (String) -> Unit {

    /**
     * Arity 1 matches the single String in the JVM signature; receiver must be a PlpViewModel.
     */
    override fun invoke(p0: String) {
        val self = (receiver as PlpViewModel).javaClass
    }
}
