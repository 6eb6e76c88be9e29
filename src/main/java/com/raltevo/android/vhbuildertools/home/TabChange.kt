package com.raltevo.android.vhbuildertools.home

/**
 * What the home pager posts on MainActivity.tabChangeEvents when it settles on a page
 * (TabPageChangeListener): [toSecondTab] is true for the account tab (page 1, shop the look) and
 * false for the home feed (page 0); [position] is the page. Property names are guessed.
 */
data class TabChange(val toSecondTab: Boolean, val position: Int)
