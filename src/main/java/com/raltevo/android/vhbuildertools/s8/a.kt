/*
 * Lets a subclass write a ViewPager adapter through short-named hooks: the pager calls the
 * PagerAdapter overrides below, and each one hands its arguments to the matching hook.
 */
package com.raltevo.android.vhbuildertools.s8

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * R8-renamed [PagerAdapter]: `c` getCount, `e` instantiateItem, `a` destroyItem, `d`
 * getPageTitle and `f(object, view)` isViewFromObject.
 */
abstract class a : PagerAdapter() {
    abstract fun c(): Int

    abstract fun e(collection: ViewGroup, position: Int): Any

    abstract fun a(collection: ViewGroup, position: Int, view: Any)

    abstract fun f(`object`: Any, view: View): Boolean

    /**
     * Pages have no title unless a subclass overrides this.
     */
    open fun d(position: Int): CharSequence? = null

    override fun getCount(): Int = c()

    override fun instantiateItem(container: ViewGroup, position: Int): Any = e(container, position)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = a(container, position, `object`)

    /**
     * The arguments change places here: the hook takes the page object first, then the view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = f(`object`, view)

    override fun getPageTitle(position: Int): CharSequence? = d(position)
}
