/*
 * Lets a subclass react to a newly selected page by overriding d alone, while the other
 * page-change callbacks stay empty.
 */
package com.raltevo.android.vhbuildertools.s8

import androidx.viewpager.widget.ViewPager

/** R8-renamed [ViewPager.SimpleOnPageChangeListener]: `d` is onPageSelected. */
open class q : ViewPager.SimpleOnPageChangeListener() {
    open fun d(position: Int) {}

    override fun onPageSelected(position: Int) = d(position)
}
