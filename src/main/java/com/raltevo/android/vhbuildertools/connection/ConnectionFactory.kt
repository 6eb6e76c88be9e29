package com.raltevo.android.vhbuildertools.connection

/** AppAuth's DefaultConnectionBuilder; `INSTANCE` is the shared builder. */
typealias ConnectionFactory = net.openid.appauth.connectivity.DefaultConnectionBuilder
