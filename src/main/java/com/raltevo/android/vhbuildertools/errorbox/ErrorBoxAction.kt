package com.raltevo.android.vhbuildertools.errorbox

import com.raltevo.android.vhbuildertools.address3.ScrollToViewListener

/**
 * An error box's link on the checkout delivery page: the first commit's [ScrollToViewListener], whose
 * index 2 (the page passes it) focuses the field in error and scrolls the page to it.
 */
internal typealias ErrorBoxAction = ScrollToViewListener
