package com.raltevo.android.vhbuildertools.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.composables.ErrorLevel

/** An error or information banner: [title] over [content] ([MessageBanner]). */
@Composable
fun ErrorBanner(level: ErrorLevel, modifier: Modifier, title: @Composable () -> Unit, content: @Composable () -> Unit) =
    MessageBanner(level, modifier, title, content)
