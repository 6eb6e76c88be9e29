package com.raltevo.android.vhbuildertools.authconfig

/** The sign-in server's endpoints under the name the login screen uses. */
typealias EndpointConfig = com.raltevo.android.vhbuildertools.endpoints.EndpointConfig
