package com.raltevo.android.vhbuildertools.lt

/** AppAuth's AuthorizationServiceConfiguration under its R8 name. */
typealias u = net.openid.appauth.AuthorizationServiceConfiguration
