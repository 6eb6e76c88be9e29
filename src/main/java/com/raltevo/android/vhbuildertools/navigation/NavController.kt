package com.raltevo.android.vhbuildertools.navigation

/**
 * The nav host controller ([com.raltevo.android.vhbuildertools.p7.y1], androidx NavHostController) under the
 * name the filter sheet's host and its back action take; the nav host (address2.consentNavGraph) takes it as it is.
 */
typealias NavController = com.raltevo.android.vhbuildertools.p7.y1

/** [NavController] under the name the change-address sheet's host takes. */
typealias NavigationController = NavController
