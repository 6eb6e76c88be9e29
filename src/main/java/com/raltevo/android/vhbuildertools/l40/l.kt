package com.raltevo.android.vhbuildertools.l40

import androidx.compose.runtime.Composable

/**
 * The scope an expandable section's content builder fills (ExpandableSection in ComposeScreenHelpersKt.kt, the
 * accordion): [b] holds one entry per section item, its title and its body, in the order they were added.
 */
class l {
    @JvmField
    val b: MutableList<Pair<String, @Composable () -> Unit>> = ArrayList()

    /** The entries, under the name the renamed builders use. */
    val entries: MutableList<Pair<String, @Composable () -> Unit>>
        get() = b
}
