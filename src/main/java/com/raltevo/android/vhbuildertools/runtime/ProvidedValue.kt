package com.raltevo.android.vhbuildertools.runtime

typealias ProvidedValue = androidx.compose.runtime.ProvidedValue<*>
