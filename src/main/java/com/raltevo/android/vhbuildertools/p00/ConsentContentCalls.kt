package com.raltevo.android.vhbuildertools.p00

import com.raltevo.android.vhbuildertools.address2.googleConsentContent
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w

/** R8's name for [ConsentAcceptAction] (the consent content's grant button): reports true. */
@Suppress("UNCHECKED_CAST")
fun a(onConsentResult: Function1<*, *>?): () -> Unit = ConsentAcceptAction(onConsentResult as (Boolean) -> Unit)

/** R8's name for [ConsentDeclineAction] (the deny button): reports false. */
@Suppress("UNCHECKED_CAST")
fun b(onConsentResult: Function1<*, *>?): () -> Unit = ConsentDeclineAction(onConsentResult as (Boolean) -> Unit)

/** The consent content's restart lambda: composes it again with the same callback and flags. */
class c(
    private val onConsentResult: Function1<*, *>?,
    private val changed: Int,
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, ignored: Int) {
        googleConsentContent(onConsentResult, composer, w.d0(changed or 1))
    }
}
