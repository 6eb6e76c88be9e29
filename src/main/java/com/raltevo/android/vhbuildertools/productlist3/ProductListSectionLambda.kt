/*
 * Stores the arguments of one ProductTitleRow call and replays that call when invoked with a
 * composer.
 */
package com.raltevo.android.vhbuildertools.productlist3

import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.screens.ProductSections
import com.raltevo.android.vhbuildertools.modifier.p

// Runs the title row again with the arguments it was first composed with.
class ProductListSectionLambda(
    private val modifier: p,
    private val title: String,
    private val subTitle: String,
    private val action: ProductListAction?,
    private val changed: Int,
    private val default: Int,
) : Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, changedFlags: Int) {
        // The changedFlags argument is ignored. The flags passed on are the stored changed value
        // with bit 0 set, sent through w.d0, and default is forwarded unchanged.
        ProductSections.ProductTitleRow(modifier, title, subTitle, action, composer, w.d0(changed or 1), default)
    }
}
