/*
 * Function object that forwards each chosen delivery instruction, unchanged, to the wrapped
 * callback, so it can be passed where a (DeliveryInstruction2) -> Unit is expected.
 */
package com.raltevo.android.vhbuildertools.bagui

import com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryInstruction2

internal class DeliveryInstructionSelector(
    private val onDeliveryInstructionSelected: (DeliveryInstruction2) -> Unit
) : (DeliveryInstruction2) -> Unit {
    override fun invoke(deliveryInstr: DeliveryInstruction2) {
        onDeliveryInstructionSelected.invoke(deliveryInstr)
    }
}
