package com.raltevo.android.vhbuildertools.cards

import com.google.gson.annotations.SerializedName
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import com.raltevo.android.vhbuildertools.channels.SiteChannel
import java.io.Serializable

/**
 * A data class used to add a new card to the user's wallet, or to edit an existing card.
 */

data class AddEditCardRequest(

    @SerializedName("bin")
    val bin: String,

    @SerializedName("panSuffix")
    val panSuffix: String,

    @SerializedName("expiryDate")
    val expiryDate: String,

    @SerializedName("cardType")
    val cardType: String,

    @SerializedName("billingAddress")
    val billingAddress: BillingAddress,

    @SerializedName("websiteTradingTitle")
    val websiteTradingTitle: String,

    @SerializedName("defaultCardIndicator")
    val defaultCardIndicator: Boolean,

    @SerializedName("channel")
    val channel: String = SiteChannel.MOBILE_APP.value(),

    @SerializedName("instrumentToken")
    val instrumentToken: String
) : Serializable
