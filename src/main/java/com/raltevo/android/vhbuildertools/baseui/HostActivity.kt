package com.raltevo.android.vhbuildertools.baseui

/** The context a Hilt fragment hands out, under the name the checkout screens cast it to. */
typealias HostActivity = com.raltevo.android.vhbuildertools.hiltcomponents.HostActivity
