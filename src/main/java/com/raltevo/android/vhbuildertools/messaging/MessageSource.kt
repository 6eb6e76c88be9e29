package com.raltevo.android.vhbuildertools.messaging

/** The one-shot messages (snackbars) a screen's view model emits for the screen to show. */
typealias MessageSource = kotlinx.coroutines.flow.Flow<Any?>
