package com.raltevo.android.vhbuildertools.events

import kotlinx.coroutines.flow.emptyFlow

/** An [ObservableFlow] that never emits, for screens shown with fixed content (the step-three preview). */
fun <T> StaticObservableFlow(): ObservableFlow<T> = emptyFlow()
