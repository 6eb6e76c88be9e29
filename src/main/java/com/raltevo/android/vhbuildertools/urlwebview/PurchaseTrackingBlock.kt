package com.raltevo.android.vhbuildertools.urlwebview

import com.raltevo.android.vhbuildertools.extractor.PageExtractor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/**
 * The purchase tracking of a finished page ([trackPurchase]) as a compiled coroutine block, the form the web view
 * client launches (`CoroutineLauncher.launch(scope, context, start, block, mask)`); the trailing continuation is
 * the compiler's slot and is unused.
 */
class PurchaseTrackingCoroutine(
    private val extractor: PageExtractor,
    private val activity: UrlWebViewActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { trackPurchase(extractor, activity) }.startCoroutineUninterceptedOrReturn(completion)
}
