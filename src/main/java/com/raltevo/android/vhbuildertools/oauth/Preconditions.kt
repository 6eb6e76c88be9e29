package com.raltevo.android.vhbuildertools.oauth

/** AppAuth's Preconditions. */
typealias Preconditions = net.openid.appauth.Preconditions
