package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.d3.w as FontFamilyCopy
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.j3.w
import com.raltevo.android.vhbuildertools.unit.packTextUnit
import com.raltevo.android.vhbuildertools.y2.f2

/** Material `Text` ([qe.b]) as the read-more preview ([ReadMoreTextPreview]) calls it: the real composer, the line height as a [TextUnit]. */
internal fun qe.b(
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
    lineHeight: TextUnit,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: f2?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) = qe.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    packTextUnit(lineHeight), overflow, softWrap, maxLines, minLines, onTextLayout, style, composer.asJ1(), changed,
    changed1, default,
)
