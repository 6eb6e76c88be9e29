package com.raltevo.android.vhbuildertools.navgraph

/**
 * Compose Destinations' [com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCallsBuilder]:
 * what a nav host's manual-calls lambda (address2.consentNavGraph's `configure`) is given.
 */
typealias NavGraphBuilder = com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCallsBuilder
