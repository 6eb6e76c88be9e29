package com.raltevo.android.vhbuildertools.text

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import com.raltevo.android.vhbuildertools.v1.p
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * R8's merge of coroutine and ui helpers called through `CoroutineLauncher`: `launch` (also in its `$default`
 * form, whose block is a compiled suspend lambda and whose mask defaults the context, bit 0, and the start,
 * bit 1), `runBlocking`, `supervisorJob` and the `scale` modifier.
 */
object CoroutineLauncher {

    /** `scope.launch(context, start, block)`. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, start, block)

    /** `launch$default(scope, context, start, block, mask)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block as suspend CoroutineScope.() -> Unit
    )

    /** `runBlocking(context, block)`: runs the compiled suspend lambda [block] to its result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runBlocking(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    /** `runBlocking(context, block)` with a Kotlin suspend lambda: [block]'s result. */
    @JvmStatic
    @JvmName("runBlockingTyped")
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    /** `SupervisorJob()`. */
    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()

    /** `modifier.scale(scale)`. */
    @JvmStatic
    fun scale(modifier: Modifier, scale: Float): p = p.of(modifier.scale(scale))
}
