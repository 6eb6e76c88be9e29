package com.raltevo.android.vhbuildertools.cards

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A data class used to deserialise the response from the server after retrieving the cards
 * stored on the user's account, or the error code and message on failure.
 */
data class CardRetrievalResponse(

    @SerializedName("cards")
    val cards: List<PaymentOption>?,

    @SerializedName("maxCardLimit")
    val maxCardLimit: Int?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("message")
    val message: String?
) : Serializable {

    /**
     * Checks whether neither the cards nor the maxCardLimit were returned.
     *
     * @return true if both cards and maxCardLimit are null
     */
    fun isEmpty(): Boolean = cards == null && maxCardLimit == null
}
