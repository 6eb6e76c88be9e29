/*
 * Wraps a receiver as a one-argument String function reference, with arity 1 matching the
 * onPromoCopyCodeClick(String) descriptor.
 */
package com.raltevo.android.vhbuildertools.plp

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to the view model's onPromoCopyCodeClick.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class PromoCopyCodeReference(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PlpViewModel::class.java, "onPromoCopyCodeClick", "onPromoCopyCodeClick(Ljava/lang/String;)V", 0),
    (String) -> Unit {

    override fun invoke(p0: String) {
        // Invoking throws if the bound receiver is null or not a PlpViewModel.
        val self = (receiver as PlpViewModel).javaClass
    }
}
