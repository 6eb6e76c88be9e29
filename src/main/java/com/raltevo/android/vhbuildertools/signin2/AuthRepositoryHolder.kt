package com.raltevo.android.vhbuildertools.signin2

/** The auth repository holder under the name the sign-out code reads. */
typealias AuthRepositoryHolder = com.raltevo.android.vhbuildertools.auth2.AuthRepositoryHolder
