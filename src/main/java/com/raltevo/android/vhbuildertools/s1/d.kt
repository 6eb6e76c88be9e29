package com.raltevo.android.vhbuildertools.s1

import androidx.compose.runtime.saveable.SaverScope

/** `s1.d`: SaverScope, what a save function gets (whether a value can go into the saved state). */
interface d : SaverScope
