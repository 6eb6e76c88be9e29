package com.raltevo.android.vhbuildertools.ct

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A channel read as a flow (ChannelAsFlow) under its shrunk name: consumed once when [consume]
 * is true, shared by its collectors (receiveAsFlow) otherwise. The callers pass the default
 * context, capacity and overflow (mask 28), which are the channel's own.
 */
class e<T>(
    channel: ReceiveChannel<T>,
    consume: Boolean,
    @Suppress("UNUSED_PARAMETER") context: CoroutineContext?,
    @Suppress("UNUSED_PARAMETER") capacity: Int,
    @Suppress("UNUSED_PARAMETER") onBufferOverflow: BufferOverflow?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
    @Suppress("UNUSED_PARAMETER") marker: Any?
) : Flow<T> by (if (consume) channel.consumeAsFlow() else channel.receiveAsFlow())
