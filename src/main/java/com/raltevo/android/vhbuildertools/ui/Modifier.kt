package com.raltevo.android.vhbuildertools.ui

/**
 * `Modifier` as the decompiled code types it: [com.raltevo.android.vhbuildertools.v1.p] (R8's name for Compose's
 * `Modifier`, which it extends), so a `ui.Modifier` can be handed to decompiled and real composables alike.
 */
typealias Modifier = com.raltevo.android.vhbuildertools.v1.p
