/*
 * Composable lambda that builds a PreviewInvoker from the stored class name, method name,
 * parameter provider and index together with the current composer and adapter, then invokes it.
 * Before that call, a non-negative animationClockStartTime gives the adapter a new clock wrapping
 * an AnimationTimeCallback for the same adapter, while a negative value leaves the adapter's clock
 * as it was.
 */
package com.raltevo.android.vhbuildertools.address2

import androidx.compose.ui.tooling.ComposeViewAdapter
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.l3.p0
import com.raltevo.android.vhbuildertools.p3.a

class PreviewContentLambda(
    private val animationClockStartTime: Long,
    private val adapter: ComposeViewAdapter,
    private val className: String,
    private val methodName: String,
    private val parameterProvider: Class<out a<Any>>,
    private val parameterProviderIndex: Int
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0b1011) == 0b0010 && (composer as w).D()) {
            (composer as w).R()
        } else {
            val wrapperFunction = PreviewInvoker(
                className,
                methodName,
                composer,
                parameterProvider,
                parameterProviderIndex,
                adapter
            )
            // Zero counts as set: a start time of 0 still installs the clock, and only -1 or lower
            // skips it.
            if (animationClockStartTime >= 0) {
                adapter.clock = p0(AnimationTimeCallback(adapter))
            }
            wrapperFunction.invoke()
        }
    }
}
