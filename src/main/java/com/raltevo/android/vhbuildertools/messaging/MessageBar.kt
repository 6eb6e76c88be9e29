package com.raltevo.android.vhbuildertools.messaging

/** Material's snackbar, under the name the checkout delivery screen shows its messages with. */
typealias MessageBar = com.google.android.material.snackbar.Snackbar
