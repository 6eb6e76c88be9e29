package com.raltevo.android.vhbuildertools.screens

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer

/** [DateOfBirthSection] (the date-of-birth help text over the helpline [phone] number) from source-level code. */
@Composable
fun dateOfBirthSection(phone: String) = DateOfBirthSection(phone, currentJ1Composer, 0)
