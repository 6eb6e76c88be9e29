/*
 * Calls k40.j.v again with the title, expanded flag, click callback, content and defaultBits it
 * was built with. The changedFlags argument is ignored.
 */
package com.raltevo.android.vhbuildertools.expandable

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w

class ExpandableSectionContent(
    private val title: String,
    private val expanded: Boolean,
    private val onExpandClick: Function2<String, Boolean, Unit>,
    private val content: Function2<p, Int, Unit>,
    private val changed: Int,
    private val defaultBits: Int) : Function2<p, Int, Unit> {

    override fun invoke(composer: p, changedFlags: Int) {

        com.raltevo.android.vhbuildertools.k40.j.v(
            title,
            expanded,
            onExpandClick,
            content,
            composer,
            w.d0(changed or 1), defaultBits)

    }
}
