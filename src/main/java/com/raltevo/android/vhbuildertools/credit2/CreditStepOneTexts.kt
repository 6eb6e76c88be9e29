package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.j1.p

/*
 * Text helpers under the shapes two step-one pieces call them by, where the names they import have other shapes.
 */

/** The string resource [resId] at the position of the decompiled [composer] (DownloadPdfContent's call). */
internal fun getStringRes(composer: p, resId: Int): String = com.raltevo.android.vhbuildertools.k40.b.O(composer, resId)

/** Material's `Text(text)` (CreditErrorTitleContent's call; the imported `a1.Text` takes the decompiled arguments). */
@Composable
internal fun Text(text: String) = androidx.compose.material.Text(text)
