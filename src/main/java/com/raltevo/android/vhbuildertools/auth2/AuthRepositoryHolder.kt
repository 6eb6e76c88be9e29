package com.raltevo.android.vhbuildertools.auth2

import com.raltevo.android.vhbuildertools.auth.AuthRepository

/**
 * The app's auth repository for code made outside injection (sign-in and sign-out helpers); null
 * until the application component makes the repository, which registers itself here.
 */
object AuthRepositoryHolder {
    @Volatile
    @JvmStatic
    var repository: AuthRepository? = null

    /** [repository] under the name the sign-in helper reads. */
    val authRepository: AuthRepository?
        get() = repository
}
