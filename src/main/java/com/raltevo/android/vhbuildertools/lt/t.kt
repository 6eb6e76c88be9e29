package com.raltevo.android.vhbuildertools.lt

/** AppAuth's AuthorizationService under its R8 name. */
typealias t = net.openid.appauth.AuthorizationService
