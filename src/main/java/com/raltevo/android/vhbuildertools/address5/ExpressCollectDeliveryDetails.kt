package com.raltevo.android.vhbuildertools.address5

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field may be null. expressCollectOrderValue is private but still takes part in equals,
 * hashCode and toString.
 */
public data class ExpressCollectDeliveryDetails(@c("expressCollectAvailable") val expressCollectAvailable: Boolean?, @c("expressCollectSelected") val expressCollectSelected: Boolean?, @c("expressCollectPandPCost") val expressCollectPandPCost: BigDecimal?, @c("expressCollectOrderValue") private var expressCollectOrderValue: BigDecimal?, @c("expressCollectCutOffTime") val expressCollectCutOffTime: String?) : Serializable {
}
