package com.raltevo.android.vhbuildertools.compose

/** Compose's Owner (internal there; AndroidComposeView implements it). */
internal typealias AndroidOwner = androidx.compose.ui.node.Owner
