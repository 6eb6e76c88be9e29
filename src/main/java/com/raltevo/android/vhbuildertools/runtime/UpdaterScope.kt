/*
 * Gives `a4` the name UpdaterScope, the type UpdaterScopes.wrap returns.
 */
package com.raltevo.android.vhbuildertools.runtime

typealias UpdaterScope = com.raltevo.android.vhbuildertools.j1.a4
