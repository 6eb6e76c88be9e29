/*
 * Immutable bundle of account, order and opt-in attributes. Every property is nullable and
 * defaults to null, so callers can name just the fields they know. As a data class, it takes
 * equality and copy from these properties.
 */
package com.raltevo.android.vhbuildertools.ey

data class ServiceDataLayerObject(
    val accountRef: String? = null,
    val accountTradingTitleId: String? = null,
    val creditAccount: Boolean? = null,
    val dateOfBirth: String? = null,
    val dateOfLastOrder: String? = null,
    val directDebitActive: Boolean? = null,
    val gender: String? = null,
    val arrearsStatusId: Int? = null,
    val loyaltyOptIn: String? = null,
    val freePandp: String? = null,
    val freePandpEnd: String? = null,
    val freePandpDaysToExpiry: String? = null,
    val previousOrderPlaced: Boolean? = null,
    val previousWebOrderPlaced: Boolean? = null,
    val creditUpsell: Boolean? = null,
    val estatementsOptIn: String? = null,
)
