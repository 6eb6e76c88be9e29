package com.raltevo.android.vhbuildertools.gi

import com.google.android.material.tabs.TabLayout

/**
 * R8-renamed [TabLayout.OnTabSelectedListener]: `b` onTabSelected, `c` onTabUnselected and `a`
 * onTabReselected, each given the tab as a [k].
 */
interface g : TabLayout.OnTabSelectedListener {
    fun a(tab: k)

    fun b(tab: k)

    fun c(tab: k)

    override fun onTabSelected(tab: TabLayout.Tab) = b(k(tab))

    override fun onTabUnselected(tab: TabLayout.Tab) = c(k(tab))

    override fun onTabReselected(tab: TabLayout.Tab) = a(k(tab))
}
