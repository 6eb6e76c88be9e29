package com.raltevo.android.vhbuildertools.oy

/** The anonymous-user token under the name the checkout preferences use. */
typealias AnonymousUserAccessToken2 = com.raltevo.android.vhbuildertools.token.AnonymousUserAccessToken
