package com.raltevo.android.vhbuildertools.mockconfig

/**
 * The existing credit account the mock environment's credit details stand for
 * (paymentdata.CreditDetailsFetcher reads one of its mock files by it); any other state is a new account.
 */
enum class MockCreditState {
    ExistingLowCredit,
    ExistingHighCredit,
}
