package com.raltevo.android.vhbuildertools.auth2

import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.endpoints.EndpointConfig

/**
 * [ClientHolder]'s companion (its `Companion` field): the sign-in screens reach the sign-in
 * server's settings through it. The argument is the unused marker the holder passes.
 */
class ClientHolderCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?) {

    /** The sign-in (Keycloak) server of the current environment ([AuthHelper.loadEndpointConfig]). */
    fun loadEndpointConfig(): EndpointConfig? = AuthHelper.loadEndpointConfig()

    /** Stores the signed-in customer's details for the session ([AuthHelper.syncAccountDetails]). */
    fun syncAccountDetails(accountRef: String?, customer: CustomerDetailsResponse?) =
        AuthHelper.syncAccountDetails(accountRef, customer)
}
