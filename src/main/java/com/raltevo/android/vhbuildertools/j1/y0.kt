package com.raltevo.android.vhbuildertools.j1

import androidx.compose.runtime.DisposableEffectResult

/** `j1.y0`: DisposableEffectResult, what a disposable effect returns; [dispose] runs when it leaves. */
fun interface y0 : DisposableEffectResult
