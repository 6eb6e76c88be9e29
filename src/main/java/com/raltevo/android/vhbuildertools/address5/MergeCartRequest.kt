package com.raltevo.android.vhbuildertools.address5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of PUT cart/{cartId}/merge, sent after sign-in: the guest bag whose lines go into the
 * signed-in customer's bag.
 */
data class MergeCartRequest(
    @SerializedName("guestCartId") val guestCartId: String
) : Serializable
