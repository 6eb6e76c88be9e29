/*
 * Stand-in for part of the Cardinal Commerce Cardinal Mobile SDK (3-D Secure 2), which no public registry serves,
 * under the names the tree gives it. No real 3-D Secure: no Centinel API is called and no challenge screen is shown;
 * see cardinalsdk/CardinalSession.kt.
 */
package com.raltevo.android.vhbuildertools.cardinalmodel

/** The outcome of a Cardinal validation: the SDK's action code, written once as status.ResultStatus. */
typealias ActionCode = com.raltevo.android.vhbuildertools.status.ResultStatus
