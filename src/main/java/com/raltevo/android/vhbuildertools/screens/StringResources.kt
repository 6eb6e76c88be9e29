package com.raltevo.android.vhbuildertools.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string resource [id] in the current configuration, for source-level composables. */
@Composable
fun getStringRes(id: Int): String = stringResource(id)

/** The string resource this id names, for source-level composables. */
@Composable
@JvmName("getStringResOf")
fun Int.getStringRes(): String = stringResource(this)
