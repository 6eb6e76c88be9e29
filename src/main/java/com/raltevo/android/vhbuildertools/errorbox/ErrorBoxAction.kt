package com.raltevo.android.vhbuildertools.errorbox

/**
 * An error box's link: scrolls the page to the field in error (index 2 and above: the checkout
 * delivery page), under the delivery page's name.
 */
internal typealias ErrorBoxAction = com.raltevo.android.vhbuildertools.address3.ScrollToViewListener
