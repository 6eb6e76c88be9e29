package com.raltevo.android.vhbuildertools.zj

import com.google.firebase.appcheck.AppCheckToken

/** AppCheckToken under its R8 name: [b] (and [token]) is the token string. */
class c(private val appCheckToken: AppCheckToken) {

    val token: String
        get() = appCheckToken.token

    fun b(): String = appCheckToken.token
}
