package com.raltevo.android.vhbuildertools.kz

import com.google.gson.annotations.SerializedName

/**
 * The body of the loyalty service's "opt_out" event: the customer's account reference, the action
 * and its [OptOutData] ([com.raltevo.android.vhbuildertools.loyaltyevent.EventRequestData], which
 * the event request sends).
 */
typealias OptOutPayload = com.raltevo.android.vhbuildertools.loyaltyevent.EventRequestData

/** The data of an opt-out event: the [reason] the customer gave. Guessed: the JSON key "reason". */
data class OptOutData(@SerializedName("reason") val reason: String?)
