package com.raltevo.android.vhbuildertools.navgraph

/** The graph a host registers for its controller (AddressFormKt's NavGraphEffect): Compose Destinations' NavGraphSpec. */
typealias NavGraph = com.ramcosta.composedestinations.spec.NavGraphSpec
