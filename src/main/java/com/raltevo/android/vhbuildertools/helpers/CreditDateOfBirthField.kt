package com.raltevo.android.vhbuildertools.helpers

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.credit2.DateOfBirthSection
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import java.time.LocalDate

/** The credit application's date-of-birth field ([DateOfBirthSection]): a click on it calls [onClick]. */
@Composable
fun showDateOfBirthField(dateOfBirth: LocalDate, onClick: () -> Unit) =
    DateOfBirthSection(dateOfBirth) { onClick() }

/** [showDateOfBirthField] at the position of the decompiled [composer] (its restart lambda's call). */
fun showDateOfBirthField(dateOfBirth: LocalDate, onClick: () -> Unit, composer: p, changed: Int) =
    callComposable(composer) { showDateOfBirthField(dateOfBirth, onClick) }
