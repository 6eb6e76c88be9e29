/*
 * Wraps a receiver as a zero-argument function reference, with arity 0 matching the "()V"
 * descriptor given for onAccountClick.
 */
package com.raltevo.android.vhbuildertools.plp

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to the view model's onAccountClick.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class AccountClickReference(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, PlpViewModel::class.java, "onAccountClick", "onAccountClick()V", 0),
    () -> Unit {

    override fun invoke() {
        // Invoking throws if the bound receiver is null or not a PlpViewModel.
        val self = (receiver as PlpViewModel).javaClass
    }
}
