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

    override fun getCount(): Int = c()

    override fun getPageTitle(position: Int): CharSequence? = d(position)
}
