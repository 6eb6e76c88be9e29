package com.raltevo.android.vhbuildertools.effects

import androidx.compose.runtime.DisposableEffectResult

/** R8's name for what a `DisposableEffect` block returns: [dispose] runs when the effect leaves the composition. */
interface Disposable : DisposableEffectResult
