package com.raltevo.android.vhbuildertools.login

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The session's sign-in state, one for the app (also known as `session.LoginStateHolder` and
 * `loginstate.LoginStateHolder`): whether the user is signed in, their user id and account
 * reference, and a stream of session-expiry requests that the auth manager acts on.
 */
object LoginStateHolder {

    private val state = LoginState()

    /** The state. */
    @get:JvmName("instanceValue")
    val instance: LoginState
        get() = state

    /** The state. */
    @JvmStatic
    fun get(): LoginState = state

    /** The state. */
    @JvmStatic
    fun getInstance(): LoginState = state

    /** The state. */
    @JvmStatic
    fun getState(): LoginState = state

    /** What the session knows of the signed-in user. */
    class LoginState internal constructor() {

        /** Whether the user is signed in. */
        @Volatile
        var isLoggedIn: Boolean = false

        /** The signed-in user's id for analytics; null when signed out. */
        @Volatile
        var userId: String? = null

        /** The signed-in account's reference, which account details are synced against. */
        @Volatile
        var accountRef: String? = null

        /** [accountRef], under the name the bag uses. */
        var accountId: String?
            get() = accountRef
            set(value) {
                accountRef = value
            }

        /** [accountRef], under the name the loyalty screen uses. */
        var accountUid: String?
            get() = accountRef
            set(value) {
                accountRef = value
            }

        /** [accountRef], under the name the payment data code uses to sync account details. */
        var accessToken: String?
            get() = accountRef
            set(value) {
                accountRef = value
            }

        /**
         * Requests about the session: a pair whose first value is true asks for the session to
         * expire, with the context to do it in as the second.
         */
        val stateFlow: MutableSharedFlow<Pair<Boolean, Context>> = MutableSharedFlow(extraBufferCapacity = 1)
    }
}
