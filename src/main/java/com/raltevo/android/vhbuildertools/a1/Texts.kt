package com.raltevo.android.vhbuildertools.a1

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import com.raltevo.android.vhbuildertools.d3.w as FontFamilyCopy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j3.w
import com.raltevo.android.vhbuildertools.y2.f2

/** material `Text` under its real name, taking the copied composer: the same call as [qe.b]. */
fun Text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontStyle: FontStyle?,
    fontWeight: t0?,
    fontFamily: FontFamilyCopy?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: w?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: f2?,
    composer: p?,
    changed: Int,
    changed1: Int,
    default: Int
) = qe.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
)
