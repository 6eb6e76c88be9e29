package com.raltevo.android.vhbuildertools.auth

/** The app's sign-in state holder under the name the credit flow's login check casts to. */
typealias AuthManagerImpl = AuthRepositoryImpl

/** The signed-in state under the name the credit flow's login check tests for. */
typealias LoggedIn = AuthState
