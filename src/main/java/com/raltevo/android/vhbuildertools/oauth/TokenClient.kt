package com.raltevo.android.vhbuildertools.oauth

/** AppAuth's AuthorizationService: runs the authorization, token and end-session requests. */
typealias TokenClient = com.raltevo.android.vhbuildertools.lt.t
