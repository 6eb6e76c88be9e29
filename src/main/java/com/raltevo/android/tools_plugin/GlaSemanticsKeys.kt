package com.raltevo.android.tools_plugin

/** The plugin's semantics keys by group: [Masker] holds the key GlaMasker marks its content with. */
object GlaSemanticsKeys {
    @JvmField
    val Masker = com.raltevo.android.tools_plugin.masking2.Masker
}
