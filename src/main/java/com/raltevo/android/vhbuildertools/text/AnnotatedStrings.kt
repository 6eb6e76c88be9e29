package com.raltevo.android.vhbuildertools.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.b2.c0

/** Compose's `SpanStyle` with the packed colour and the copied weight the decompiled code passes. */
fun TextSpanStyle(color: Long, fontWeight: t0?): SpanStyle =
    SpanStyle(color = c0.unpack(color), fontWeight = fontWeight?.real)
