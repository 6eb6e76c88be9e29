package com.raltevo.android.vhbuildertools.needahand

/**
 * The loyalty page's base: the main screen's content fragment base with the host accessors the
 * page and its handlers read ([com.raltevo.android.vhbuildertools.bag.BaseFragment.mainActivity],
 * mainViewModel, baseActivity).
 */
typealias LoyaltyBaseFragment = com.raltevo.android.vhbuildertools.bag.BaseFragment
