/*
 * Carries express collect availability, selection, cost, order value and cut-off time parsed from
 * JSON, with each field null when its key is absent.
 */
package com.raltevo.android.vhbuildertools.address5

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * expressCollectOrderValue is private and mutable, so outside code can neither read nor set it
 * directly.
 */
public data class ExpressCollectDeliveryDetails(@SerializedName("expressCollectAvailable") val expressCollectAvailable: Boolean?, @SerializedName("expressCollectSelected") val expressCollectSelected: Boolean?, @SerializedName("expressCollectPandPCost") val expressCollectPandPCost: BigDecimal?, @SerializedName("expressCollectOrderValue") private var expressCollectOrderValue: BigDecimal?, @SerializedName("expressCollectCutOffTime") val expressCollectCutOffTime: String?) : Serializable {
}
