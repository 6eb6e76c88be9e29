package com.raltevo.android.vhbuildertools.gi

import com.google.android.material.tabs.TabLayout

/** R8-renamed [TabLayout.Tab] as a listener sees it: `d` is the tab's position. */
class k(val tab: TabLayout.Tab) {
    val d: Int
        get() = tab.position
}
