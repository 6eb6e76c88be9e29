package com.raltevo.android.vhbuildertools.environment

/** The environment dropdown's onExpandedChange: flips the shared expanded flag. */
typealias ExpandedToggle = ToggleExpandedLambda
