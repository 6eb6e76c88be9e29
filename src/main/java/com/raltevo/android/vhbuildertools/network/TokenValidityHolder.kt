package com.raltevo.android.vhbuildertools.network

/** [TokenValidity] under the name the auth interceptor uses. */
typealias TokenValidityHolder = TokenValidity
