package com.raltevo.android.vhbuildertools.deliverysubscription

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Parsed by Gson in the fragment; any field may arrive null despite its non-null type.
 */
data class DeliverySubscriptionContent(
    @c("title")
    val title: String,
    @c("subtitle")
    val subTitle: String,
    @c("instruction")
    val instruction: String,
    @c("benefitsTitle")
    val benefitsTitle: String,
    @c("benefits")
    val benefits: String,
) : Serializable
