package com.raltevo.android.vhbuildertools.compose

/**
 * Fails for a composition local read where nothing provides it (the real `noLocalProvidedFor`): throws
 * [IllegalStateException] with "CompositionLocal [name] not present".
 */
fun reportMissingLocal(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")
