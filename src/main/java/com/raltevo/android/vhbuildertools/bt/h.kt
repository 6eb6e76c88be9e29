package com.raltevo.android.vhbuildertools.bt

/** kotlinx.coroutines.channels.Channel under its shrunk name. */
typealias h<E> = kotlinx.coroutines.channels.Channel<E>
