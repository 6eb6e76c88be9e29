/*
 * Serves pager pages from two parallel lists: position n returns fragments[n] and titles[n], and
 * the count is the fragments size.
 */
package com.raltevo.android.vhbuildertools.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.raltevo.android.vhbuildertools.c6.m1

class HomePagerAdapter(supportFragmentManager: FragmentManager) : m1(supportFragmentManager) {

    @JvmField val fragments = arrayListOf<Fragment>()
    /**
     * Must stay as long as fragments, since titles are read by the same position.
     */
    val titles = arrayListOf<String>()

    override fun k(position: Int): Fragment {
        return fragments[position]
    }

    override fun c(): Int {
        return fragments.size
    }

    override fun d(position: Int): CharSequence {
        return titles[position]
    }
}
