package com.raltevo.android.vhbuildertools.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.unit.packTextUnit

/*
 * The app's brand colours, the same values as res/values/colors.xml, from which the theme objects of this package
 * pick. Decompiled composables take a colour as its packed Long and a text size as its packed TextUnit, so the
 * objects give those as Long where their callers pass them to decompiled code.
 */

internal val NbBlack = Color(0xFF1A1A1A)
internal val NbBlue = Color(0xFF0A5AAB)
internal val NbGrey = Color(0xFF757575)
internal val NbDarkGrey = Color(0xFF424242)
internal val NbLightGrey = Color(0xFFBDBDBD)
internal val NbGrey100 = Color(0xFFF5F5F5)
internal val NbGrey300 = Color(0xFFE0E0E0)
internal val NbAlert = Color(0xFFC62828)
internal val NbGreen = Color(0xFF2E7D32)
internal val NbWhite = Color(0xFFFFFFFF)
internal val FormBackground = Color(0xFFF5F5F5)

/** A colour as the decompiled code passes it. */
internal val Color.packed: Long get() = c0.pack(this)

/** A text size as the decompiled code passes it. */
internal val TextUnit.packed: Long get() = packTextUnit(this)
