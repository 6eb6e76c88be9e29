/*
 * Stand-in for part of the Cardinal Commerce Cardinal Mobile SDK (3-D Secure 2), which no public registry serves,
 * under the names the tree gives it. No real 3-D Secure: no Centinel API is called and no challenge screen is shown;
 * a challenge ends as passed; see cardinalsdk/CardinalSession.kt.
 */
package com.raltevo.android.vhbuildertools.cardinal

import com.raltevo.android.vhbuildertools.cardinalmodel.ActionCode
import com.raltevo.android.vhbuildertools.cardinalsdk.CardinalSession

/** The SDK's action codes under the name the validation handler imports. */
typealias CardinalResultCode = ActionCode

/** What a validation (a continue or a challenge) ended with. */
data class CardinalValidateResponse(
    val actionCode: ActionCode,
    val errorNumber: Int = 0,
    val errorDescription: String = "",
)

/** Receives the end of a validation, with the server JWT when the SDK has one. */
fun interface CardinalValidateReceiver {
    fun handleCardinalValidation(response: CardinalValidateResponse, serverJwt: String?)
}

/** The SDK's entry object; all of its work runs on the one [session]. */
class CardinalClient {
    companion object {
        @JvmStatic
        val session: CardinalSession = CardinalSession()

        private val instance = CardinalClient()

        @JvmStatic
        fun getInstance(): CardinalClient = instance
    }

    /** Starts the session with the merchant's session JWT (the one whose "jti" a challenge's server JWT names as "aud"). */
    fun init(serverJwt: String) = session.init(serverJwt)
}
