/*
 * Declares an empty singleton object with no members or state.
 */
package com.raltevo.android.vhbuildertools.auth2

object AuthStatics
