package com.raltevo.android.vhbuildertools.loyaltyevent

/**
 * The JSON body of a POST to the loyalty API's `/events`: the [customer] (account reference) the
 * event is for, the [action] (such as "opt_out") and its [data].
 */
class EventRequestData(
    val customer: String,
    val action: String,
    val data: Any? = null
)
