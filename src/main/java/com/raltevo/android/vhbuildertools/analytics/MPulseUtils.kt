/*
 * Declares an empty singleton object with no members or state.
 */
package com.raltevo.android.vhbuildertools.analytics

object MPulseUtils
