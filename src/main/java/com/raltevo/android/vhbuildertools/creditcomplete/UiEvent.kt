/*
 * Sealed root type for the screen's events, such as ProceedEvent, which handlers typed (UiEvent)
 * -> Unit receive.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

sealed class UiEvent
