package com.raltevo.android.vhbuildertools.account

/** The sign-in state types under the names the sign-in code uses. */
typealias AuthRepositoryImpl = com.raltevo.android.vhbuildertools.auth.AuthRepositoryImpl
typealias AuthState = com.raltevo.android.vhbuildertools.auth.AuthState

/**
 * A customer's arrears status, from the customer details' arrearsStatus (constant names as sent).
 * The code names only NO_ARREARS (anything else counts as in arrears); IN_ARREARS is the other state.
 */
enum class AccountStatus { NO_ARREARS, IN_ARREARS }

/** Loyalty scheme opt-in, from the customer details' loyaltyOptIn (constant names as sent). */
enum class OptInStatus { OPTED_IN, NOT_OPTED_IN }

/** Unlimited delivery (P&P) subscription status, from the customer details' pandpStatusCode. */
enum class AccountTier { NOT_TAKEN, ACTIVE, ENDED }
