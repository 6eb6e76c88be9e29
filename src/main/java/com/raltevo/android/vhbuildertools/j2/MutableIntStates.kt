package com.raltevo.android.vhbuildertools.j2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** `mutableIntStateOf(value)`: an observable int state. */
fun createMutableIntState(value: Int): MutableIntState = mutableIntStateOf(value)
