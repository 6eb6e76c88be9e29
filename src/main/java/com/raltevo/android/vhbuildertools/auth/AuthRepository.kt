package com.raltevo.android.vhbuildertools.auth

import com.raltevo.android.vhbuildertools.account.AccountStatus
import com.raltevo.android.vhbuildertools.account.AccountTier
import com.raltevo.android.vhbuildertools.account.OptInStatus
import com.raltevo.android.vhbuildertools.account2.AccountAddress2
import com.raltevo.android.vhbuildertools.auth2.AuthRepositoryHolder
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Who the app is serving: a signed-in customer ([AuthState]) or a guest ([LoggedOutState]). */
sealed interface AuthStatus

/**
 * A signed-in customer, from the customer details read after sign-in (AuthHelper.syncAccountDetails):
 * the account reference and the account facts the screens and analytics use.
 */
data class AuthState(
    val accountReference: String,
    val traderCode: String,
    val isCreditAccount: Boolean,
    val directDebitActive: Boolean,
    val accountStatus: AccountStatus,
    val optInStatus: OptInStatus,
    val accountTier: AccountTier,
    val pandpEndDate: String,
    val telephoneOrderPlaced: Boolean,
    val webOrderPlaced: Boolean,
    val creditUpsell: Boolean,
    val estatementsOptIn: Boolean,
    val dateOfBirth: LocalDate,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val address: AccountAddress2,
) : AuthStatus

/** No customer is signed in: the app serves a guest. */
object LoggedOutState : AuthStatus

/** The signed-in state under the names the credit and wishlist code use. */
typealias LoggedInAuthState = AuthState
typealias AuthStateLoggedIn = AuthState

/** The guest state under the name the wishlist code uses. */
typealias AuthStateGuest = LoggedOutState

/** The current sign-in state of the app, as the repositories that depend on it read it. */
interface AuthRepository {
    val authState: StateFlow<AuthStatus>
}

/**
 * The app's single sign-in state. It starts as a guest; sign-in code sets the customer's state
 * once their details are read and sign-out sets it back to [LoggedOutState]. Made once (application
 * singleton), it registers itself in [AuthRepositoryHolder] for the code outside injection.
 */
class AuthRepositoryImpl : AuthRepository {

    override val authState = MutableStateFlow<AuthStatus>(LoggedOutState)

    /** [authState] under the name the credit agreement code reads. */
    val state: MutableStateFlow<AuthStatus>
        get() = authState

    init {
        AuthRepositoryHolder.repository = this
    }
}
