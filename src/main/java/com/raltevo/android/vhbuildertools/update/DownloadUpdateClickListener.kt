package com.raltevo.android.vhbuildertools.update

/**
 * The recommended-update sheet's download button: the shared click dispatcher, whose type 8 opens
 * the app's Play Store page from the main screen.
 */
typealias DownloadUpdateClickListener = com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
