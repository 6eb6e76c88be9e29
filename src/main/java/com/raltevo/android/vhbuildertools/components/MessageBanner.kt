package com.raltevo.android.vhbuildertools.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.composables.ErrorLevel
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen

/** A message banner of level [errorLevel] with a [title] over its [content] (screens.AddressSelectScreen's AlertMessage). */
@Suppress("UNCHECKED_CAST")
@Composable
fun MessageBanner(
    errorLevel: ErrorLevel,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = AddressSelectScreen.AlertMessage(
    errorLevel,
    modifier,
    title as (Composer, Int) -> Unit,
    content as (Composer, Int) -> Unit,
    currentComposer,
    0,
    0,
)
