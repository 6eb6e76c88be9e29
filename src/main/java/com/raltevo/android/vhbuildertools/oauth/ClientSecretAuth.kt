package com.raltevo.android.vhbuildertools.oauth

/** AppAuth's ClientSecretBasic: the client secret sent as HTTP Basic authentication. */
typealias ClientSecretAuth = net.openid.appauth.ClientSecretBasic
