package com.raltevo.android.vhbuildertools.environment

/** The outcome the mocked payment services report (see [EnvironmentHolder.status]). */
enum class StatusCode {
    Success,
    GeneralError,
    NetworkError,
    UnauthorizeError,
}
