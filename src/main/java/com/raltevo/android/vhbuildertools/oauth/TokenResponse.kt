package com.raltevo.android.vhbuildertools.oauth

/** AppAuth's TokenResponse. */
typealias TokenResponse = net.openid.appauth.TokenResponse
