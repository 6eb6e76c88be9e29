package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable

/** [com.raltevo.android.vhbuildertools.screens.getStringRes] under the parameter name the credit error content uses. */
@Composable
fun getStringRes(res: Int): String = com.raltevo.android.vhbuildertools.screens.getStringRes(res)
