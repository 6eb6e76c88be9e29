package com.raltevo.android.vhbuildertools.host

/**
 * The context a Hilt fragment hands out (its `getContext()`), under the name the checkout and
 * payment screens cast it to.
 */
typealias HostActivity = com.raltevo.android.vhbuildertools.hiltcomponents.HostActivity
