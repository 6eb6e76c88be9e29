package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.l40.l

/**
 * The accordion content of creditTermsSection (ComposeScreensKt.kt): one entry per credit terms item, as
 * [AccordionItemsBuilder] builds them (the callbacks are typed there; a wrong type fails when called).
 */
class y5(
    private val items: List<*>,
    private val onReadMoreClick: Function2<*, *, *>,
    private val onDownloadPdfClick: Function1<*, *>,
) : Function1<l, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: l) {
        AccordionItemsBuilder(
            items as List<ResultListItem>,
            onReadMoreClick as (Int, ResultListItem) -> Unit,
            onDownloadPdfClick as (ResultListItem) -> Unit,
        ).invoke(scope)
    }
}
