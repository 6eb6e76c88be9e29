package com.raltevo.android.vhbuildertools.credit2

import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines' [SendChannel.send] under the shrunk name the decompiled credit code calls. */
suspend fun <E> SendChannel<E>.e(element: E) = send(element)
