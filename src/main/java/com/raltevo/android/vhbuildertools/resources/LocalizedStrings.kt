package com.raltevo.android.vhbuildertools.resources

import androidx.compose.runtime.Composer
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt

/** `stringResource(id)` at the position of the real [composer], as compiled composables ask for it. */
fun localizedString(composer: Composer, id: Int): String = ComposeScreensKt.getStringRes(composer.asJ1(), id)
