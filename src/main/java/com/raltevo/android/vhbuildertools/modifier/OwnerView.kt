package com.raltevo.android.vhbuildertools.modifier

/** Compose's Modifier.Node (address2 observeSnapshotReads caches its read-observation scope on it). */
typealias OwnerView = androidx.compose.ui.Modifier.Node
