/*
 * Composable lambda that, unless the skip branch is taken, passes onCommit to b1.e and then calls
 * ComposeViewAdapter.a with the adapter, the composer, the constant 70 and a PreviewContentLambda
 * wrapped by h.H under the constant 320194433. Apart from onCommit, every constructor value is
 * forwarded unchanged into that PreviewContentLambda, so this class only carries them from its
 * creator to the inner content.
 */
package com.raltevo.android.vhbuildertools.address2

import androidx.compose.ui.tooling.ComposeViewAdapter
import com.raltevo.android.vhbuildertools.j1.b1
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.screens.h
import com.raltevo.android.vhbuildertools.p3.a

class PreviewCommitLambda(
    private val onCommit: () -> Unit,
    private val adapter: ComposeViewAdapter,
    private val animationClockStartTime: Long,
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
            // onCommit reaches b1.e before the content lambda is built, so on every non-skipped
            // call it comes first.
            b1.e(onCommit, composer)
            ComposeViewAdapter.a(
                adapter,
                h.H(
                    composer,
                    320194433,
                    PreviewContentLambda(
                        animationClockStartTime,
                        adapter,
                        className,
                        methodName,
                        parameterProvider,
                        parameterProviderIndex
                    )
                ),
                composer,
                70
            )
        }
    }
}
