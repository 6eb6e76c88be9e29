/*
 * Holds a Compose semantics property key typed Any, exposed statically to Java callers.
 */
package com.raltevo.android.tools_plugin.masking2

import androidx.compose.ui.semantics.SemanticsPropertyKey

object Masker {

    @JvmStatic
    val logger = SemanticsPropertyKey<Any>("GlaMasker")
}
