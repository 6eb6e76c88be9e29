package com.raltevo.android.vhbuildertools.lt

/** AppAuth's AuthorizationServiceConfiguration. */
typealias AuthorizationServiceConfiguration = net.openid.appauth.AuthorizationServiceConfiguration
