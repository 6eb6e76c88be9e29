/*
 * Wraps PlpViewModel.onBackClick as a no-argument function bound to one view model, for use as a
 * back-click callback.
 */
package com.raltevo.android.vhbuildertools.plp

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class BackClickReference(receiver: PlpViewModel) : FunctionReferenceImpl(0, receiver, PlpViewModel::class.java, "onBackClick", "onBackClick()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as PlpViewModel).onBackClick()
    }
}
