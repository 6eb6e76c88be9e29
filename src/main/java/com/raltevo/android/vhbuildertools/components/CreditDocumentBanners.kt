package com.raltevo.android.vhbuildertools.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.composables.ErrorLevel
import com.raltevo.android.vhbuildertools.credit.ui.RetryErrorContent
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen

/** A banner of [level] around [content] with no title, laid out by [style] (the modifier credit.ui's banners pass). */
@Composable
fun ErrorBanner(level: ErrorLevel, style: Modifier, content: @Composable () -> Unit) =
    AddressSelectScreen.MessageBanner(level, style, content)

/**
 * The agreement documents failed to load: the error banner, with a "try again" link to [onRetryClick] when
 * [retryEnabled], else the "try again later" message ([RetryErrorContent]).
 */
@Composable
fun DocumentLoadError(retryEnabled: Boolean, onRetryClick: () -> Unit) =
    RetryErrorContent(retryEnabled, onRetryClick).invoke()
