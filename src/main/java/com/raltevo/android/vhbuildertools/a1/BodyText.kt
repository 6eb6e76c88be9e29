package com.raltevo.android.vhbuildertools.a1

import androidx.compose.runtime.Composable

/** [qe.b]`(text)` as a top-level function: `Text(text)` in the surrounding theme's style. */
@Composable
fun b(text: String) = qe.b(text)
