package com.raltevo.android.vhbuildertools.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string resource [id] in the current configuration. */
@Composable
fun getStringRes(id: Int): String = stringResource(id)

/** The string resource [id] in the current configuration. */
@Composable
fun stringRes(id: Int): String = stringResource(id)
