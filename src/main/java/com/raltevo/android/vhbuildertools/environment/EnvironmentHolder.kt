package com.raltevo.android.vhbuildertools.environment

/**
 * The environment the app runs against, and the outcome its mocked services report. It starts as
 * production; a debug build may switch it before the services are first used.
 */
object EnvironmentHolder {

    /** The current backend environment. */
    @JvmStatic
    @Volatile
    var environment: EnvironmentType = EnvironmentType.PROD_BFFPROD

    /** Same as [environment]. */
    @JvmStatic
    var environmentType: EnvironmentType
        get() = environment
        set(value) {
            environment = value
        }

    /** What mocked payment calls answer with; [StatusCode.Success] unless a test sets otherwise. */
    @JvmStatic
    @Volatile
    var status: StatusCode = StatusCode.Success

    /** The credit account the mock environment's credit details describe (paymentdata.CreditDetailsFetcher); null: a new account. */
    @JvmStatic
    @Volatile
    var mockCreditState: com.raltevo.android.vhbuildertools.mockconfig.MockCreditState? = null

    /** Whether the mock environment's saved cards are seeded with mock cards (paymentdata.PaymentCardsFetcher); null: none. */
    @JvmStatic
    @Volatile
    var mockPaymentCards: com.raltevo.android.vhbuildertools.mockconfig.MockChoice? = null

    /** [environment]. */
    @JvmStatic
    fun getCurrentEnvironment(): EnvironmentType = environment
}
