package com.raltevo.android.vhbuildertools.environment

/**
 * The backend environments a debug build can talk to (also known as [Environment]). Release builds
 * always use [PROD_BFFPROD]; debug builds pick config files, token and Keycloak endpoints by the
 * current one ([EnvironmentHolder]).
 */
enum class EnvironmentType {
    /** The QA backend on t9. */
    T9_BFFQA,

    /** The QA backend on t9 with the payment and delivery services mocked. */
    T9_MOCK_PDSBFFQA,

    /** The pre-production backend on t16. */
    T16_BFFPREPROD,
    NCFP,

    /** Production. */
    PROD_BFFPROD;

    companion object {
        /** The test (QA) environment. */
        @JvmField
        val Test: EnvironmentType = T9_BFFQA

        /** The pre-production environment. */
        @JvmField
        val Preprod: EnvironmentType = T16_BFFPREPROD

        /** The environment whose services the app mocks. */
        @JvmField
        val Mock: EnvironmentType = T9_MOCK_PDSBFFQA
    }
}

/** [EnvironmentType] under the name the config and checkout code use. */
typealias Environment = EnvironmentType
