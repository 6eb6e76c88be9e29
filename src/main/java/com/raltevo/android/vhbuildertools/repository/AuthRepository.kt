package com.raltevo.android.vhbuildertools.repository

/** The sign-in state types under the names the sign-out code uses. */
typealias AuthRepository = com.raltevo.android.vhbuildertools.auth.AuthRepository
typealias AuthRepositoryImpl = com.raltevo.android.vhbuildertools.auth.AuthRepositoryImpl
typealias LoggedOutState = com.raltevo.android.vhbuildertools.auth.LoggedOutState
