package com.raltevo.android.vhbuildertools.c6

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * R8-renamed [FragmentPagerAdapter] (only the current page resumed): `k` getItem, `c` getCount
 * and `d` getPageTitle.
 */
abstract class m1(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    abstract fun k(position: Int): Fragment

    abstract fun c(): Int

    open fun d(position: Int): CharSequence? = null

    override fun getItem(position: Int): Fragment = k(position)

    /**
     * The page at [position] as the app's fragment base (`androidx.fragment.app.c`), the type
     * callers take it as; a page that is a plain Fragment throws ClassCastException.
     */
    fun getFragment(position: Int): androidx.fragment.app.c = k(position) as androidx.fragment.app.c

    override fun getCount(): Int = c()

    override fun getPageTitle(position: Int): CharSequence? = d(position)
}
