package com.raltevo.android.vhbuildertools.analytics3

/** The card choices of the make-a-payment events ([PaymentTypeInteractionEvent]). */
enum class PaymentType {
    SELECT_EXISTING_CARD,
    ADD_NEW_CARD;

    /** The text sent for this choice: the constant's name in plain words. */
    fun typeValue(): String = name.lowercase().replace('_', ' ')
}
