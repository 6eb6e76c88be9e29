package com.raltevo.android.vhbuildertools.ct

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A read-only view of a MutableStateFlow (asStateFlow) under its shrunk name. */
class r0<T>(flow: MutableStateFlow<T>) : StateFlow<T> by flow.asStateFlow()
