package com.raltevo.android.vhbuildertools.deliverymodel

import java.io.Serializable

/**
 * One row of the delivery instructions dialog: a selectable instruction (view type 0, with its
 * [tag]) or a paragraph of text (view type 1, no tag).
 */
data class DeliveryInstruction(
    val viewType: Int,
    val tag: DeliveryInstructionType? = null,
    val text: String
) : Serializable {

    /** The instruction this row selects, or null for a text-only row. */
    fun getDetail(): DeliveryInstructionType? = tag
}
