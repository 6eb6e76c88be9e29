/*
 * Wraps a click callback and forwards each invocation to it.
 */
package com.raltevo.android.vhbuildertools.credit2

class DateOfBirthClickAction(private val onDateOfBirthClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDateOfBirthClick()
    }
}
