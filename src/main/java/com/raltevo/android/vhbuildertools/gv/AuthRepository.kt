package com.raltevo.android.vhbuildertools.gv

/** The sign-in state types under the names the product search code uses. */
typealias AuthRepository = com.raltevo.android.vhbuildertools.auth.AuthRepository
typealias AuthRepositoryImpl = com.raltevo.android.vhbuildertools.auth.AuthRepositoryImpl
typealias AuthState = com.raltevo.android.vhbuildertools.auth.AuthState
