/*
 * Immutable pair of initial and target values, with data-class equality and copy.
 */
package com.raltevo.android.vhbuildertools.transition

data class TargetState<T>(val initial: T, val target: T)
