package com.raltevo.android.vhbuildertools.auth

/** The JSON body of the web view's token request: an OkHttp request body. */
typealias TokenRequestBody = okhttp3.RequestBody
