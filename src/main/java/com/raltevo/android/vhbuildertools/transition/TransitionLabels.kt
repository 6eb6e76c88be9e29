/*
 * Getters that return TransitionType's Enter and Exit strings, not TransitionType instances.
 */
package com.raltevo.android.vhbuildertools.transition

object TransitionLabels {
    val enterLabel get() = TransitionType.Enter

    val exitLabel get() = TransitionType.Exit
}
