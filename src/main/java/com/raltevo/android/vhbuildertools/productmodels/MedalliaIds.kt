/*
 * Holds two nullable survey ids read by Gson, interceptId and myAccountId, both defaulting to 0.
 */
package com.raltevo.android.vhbuildertools.productmodels

import com.google.gson.annotations.SerializedName

internal data class MedalliaIds(
    @SerializedName("interceptId")
    var interceptId: Int? = 0,
    @SerializedName("myAccountId")
    var myAccountId: Int? = 0
)
