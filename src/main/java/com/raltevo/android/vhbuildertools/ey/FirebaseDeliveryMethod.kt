/*
 * Serializable Gson model of one delivery method's title and subtitle, each null when its key is
 * absent.
 */
package com.raltevo.android.vhbuildertools.ey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FirebaseDeliveryMethod(
    @SerializedName("title")
    val title : String?,
    @SerializedName("subtitle")
    val subtitle : String?
) : Serializable
