package com.raltevo.android.vhbuildertools.flow

/** kotlinx.coroutines.flow.FlowCollector under a copied name. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
