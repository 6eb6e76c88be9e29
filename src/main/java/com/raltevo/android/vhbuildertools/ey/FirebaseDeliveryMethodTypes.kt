package com.raltevo.android.vhbuildertools.ey

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Each delivery method is optional. The key "clickcollect" is all lowercase, unlike the camel-case
 * cc keys.
 */
data class FirebaseDeliveryMethodTypes(
    @c("standard")
    val standard: FirebaseDeliveryMethod?,
    @c("express")
    val express: FirebaseDeliveryMethod?,
    @c("clickcollect")
    val clickcollect: FirebaseDeliveryMethod?,
    @c("nominated")
    val nominated: FirebaseDeliveryMethod?,
    @c("ccStandard")
    val ccStandard : FirebaseDeliveryMethod?,
    @c("ccExpress")
    val ccExpress : FirebaseDeliveryMethod?,
) : Serializable
