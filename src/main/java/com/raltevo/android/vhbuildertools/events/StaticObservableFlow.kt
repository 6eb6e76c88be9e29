package com.raltevo.android.vhbuildertools.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** An [Flow] that never emits, for screens shown with fixed content (the step-three preview). */
fun <T> StaticObservableFlow(): Flow<T> = emptyFlow()
