/*
 * Captures a date of birth, its click handler and flags so the field can be composed again later
 * with the same inputs.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.helpers.showDateOfBirthField
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import java.time.LocalDate

/**
 * Calls [showDateOfBirthField] again with the captured arguments.
 */
internal class DateOfBirthFieldLambda(
    private val dateOfBirth: LocalDate,
    private val onDateOfBirthClick: () -> Unit,
    private val changed: Int,
) : (p, Int) -> Unit {
    override fun invoke(composer: p, flags: Int) {
        // flags is unused; the captured changed value is sent with its lowest bit set.
        showDateOfBirthField(dateOfBirth, onDateOfBirthClick, composer, w.d0(changed or 1))
    }
}
