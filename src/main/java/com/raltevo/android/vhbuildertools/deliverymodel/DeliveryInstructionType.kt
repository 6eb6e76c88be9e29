package com.raltevo.android.vhbuildertools.deliverymodel

/**
 * The delivery instruction a customer picks in the instructions dialog: back to the overview,
 * leave the parcel with a neighbour, or another instruction typed in.
 */
enum class DeliveryInstructionType {
    DELIVERY_OVERVIEW,
    LEAVE_WITH_NEIGHBOUR,
    OTHER_INSTR
}
