package com.raltevo.android.vhbuildertools.auth

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.TokenResponse
import org.json.JSONException

/**
 * The signed-in customer's OpenID Connect state (AppAuth's [AuthState]: the authorization and
 * token responses, the tokens and their expiry), kept for the whole app and stored in the app's
 * private preferences so a customer stays signed in across restarts. One store per process: every
 * accessor gives the same one. The state is read from storage on first use and written on each
 * [save], [update] and [clearAuthState].
 */
class AuthStateFactoryHolder private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
    private val lock = ReentrantLock()

    @Volatile
    private var cached: AuthState? = null

    /** The current state; a new, unauthorized one when nothing is stored. */
    fun current(): AuthState {
        cached?.let { return it }
        return lock.withLock {
            cached ?: read().also { cached = it }
        }
    }

    /** [current]. */
    @get:JvmName("authState")
    val authState: AuthState
        get() = current()

    /** [current]. */
    @get:JvmName("currentStateValue")
    val currentState: AuthState
        get() = current()

    /** [current]. */
    fun currentState(): AuthState = current()

    /** [current]. */
    fun getCurrent(): AuthState = current()

    /** [current]. */
    fun get(): AuthState = current()

    /** [current]. */
    fun getAuthState(): AuthState = current()

    /** [current]. */
    fun load(): AuthState = current()

    /** Makes [state] the current state and stores it. */
    fun save(state: AuthState): AuthState {
        lock.withLock {
            prefs.edit().putString(KEY_STATE, state.jsonSerializeString()).apply()
            cached = state
        }
        return state
    }

    /** Applies a token exchange's outcome ([response] or [exception]) to the current state and stores it. */
    fun update(response: TokenResponse?, exception: AuthorizationException?): AuthState =
        lock.withLock {
            val state = current()
            state.update(response, exception)
            save(state)
        }

    /**
     * Signs the customer out of the stored state: the tokens and responses go, the server
     * configuration stays for the next sign-in. [onCleared] runs once the cleared state is stored.
     */
    fun clearAuthState(onCleared: () -> Unit, context: Context) {
        lock.withLock {
            val configuration = current().authorizationServiceConfiguration
            save(if (configuration != null) AuthState(configuration) else AuthState())
        }
        onCleared()
    }

    /** [clearAuthState], as the login screen calls it before a new sign-in. */
    fun register(onCleared: () -> Unit, context: Context) = clearAuthState(onCleared, context)

    private fun read(): AuthState {
        val json = prefs.getString(KEY_STATE, null) ?: return AuthState()
        return try {
            AuthState.jsonDeserialize(json)
        } catch (_: JSONException) {
            // A state written by an incompatible version: start signed out.
            AuthState()
        }
    }

    companion object {
        private const val STORE_NAME = "AuthState"
        private const val KEY_STATE = "state"

        @Volatile
        private var instance: AuthStateFactoryHolder? = null

        /** The app's store. */
        @JvmStatic
        fun getInstance(context: Context): AuthStateFactoryHolder =
            instance ?: synchronized(this) {
                instance ?: AuthStateFactoryHolder(context).also { instance = it }
            }
    }
}

/** The ways the sign-in code reaches the app's [AuthStateFactoryHolder]; each gives the one store. */
object AuthStateFactory {
    @JvmStatic
    fun create(context: Context): AuthStateFactoryHolder = AuthStateFactoryHolder.getInstance(context)

    @JvmStatic
    fun get(context: Context): AuthStateFactoryHolder = AuthStateFactoryHolder.getInstance(context)

    @JvmStatic
    fun getHolder(context: Context): AuthStateFactoryHolder = AuthStateFactoryHolder.getInstance(context)

    @JvmStatic
    fun getAuthState(context: Context): AuthStateFactoryHolder = AuthStateFactoryHolder.getInstance(context)
}
