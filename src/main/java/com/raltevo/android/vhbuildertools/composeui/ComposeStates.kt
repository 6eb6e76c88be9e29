package com.raltevo.android.vhbuildertools.composeui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.mutableStateOf as composeMutableStateOf

/** A snapshot state holding [value], observed by the composables that read it. */
fun <T> createMutableState(value: T): MutableState<T> = composeMutableStateOf(value)

/** The same as [createMutableState]. */
fun <T> mutableStateOf(value: T): MutableState<T> = composeMutableStateOf(value)

/** The current value of this flow as state, starting from its value now. */
@Composable
fun <T> StateFlow<T>.collectAsStateFromStateFlow(): State<T> = collectAsState()

/** The current value of [flow] as state, starting from its value now. */
@Composable
@JvmName("collectFlowAsState")
fun <T> collectAsStateFromStateFlow(flow: StateFlow<T>): State<T> = flow.collectAsState()
