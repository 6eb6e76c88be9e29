package com.raltevo.android.vhbuildertools.mockconfig

/** A yes/no setting of the mock environment (environment.EnvironmentHolder.mockPaymentCards). */
enum class MockChoice {
    Yes,
    No,
}
