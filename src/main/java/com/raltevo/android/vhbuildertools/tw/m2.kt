package com.raltevo.android.vhbuildertools.tw

import androidx.compose.animation.AnimatedVisibilityScope
import com.raltevo.android.vhbuildertools.credit.ui.AnimatedPreviousButtonContent
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * The animated previous-document link of DocumentBottomBar (ComposeScreenHelpersKt.kt), shown while the document
 * on show is not the first: [AnimatedPreviousButtonContent] calling [onPreviousDocumentClick].
 */
class m2(private val onPreviousDocumentClick: Function0<Unit>) : Function3<AnimatedVisibilityScope, p, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: p, changed: Int) {
        callComposable(composer, scope) { it.AnimatedPreviousButtonContent(onPreviousDocumentClick) }
    }
}
