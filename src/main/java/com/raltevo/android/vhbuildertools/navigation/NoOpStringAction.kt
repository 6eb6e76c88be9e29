/*
 * A singleton route callback that ignores every route it receives, including null.
 */
package com.raltevo.android.vhbuildertools.navigation

internal data object NoOpStringAction : (String?) -> Unit {
	override fun invoke(route: String?) {}
}
