package com.raltevo.android.vhbuildertools.listeners

/**
 * The shrunk click dispatcher of the loyalty and carousel screens under the name
 * checkout.holders.ClickDispatcher gives it: `ListenerDispatcher(6, fragment, binding)` is the
 * opt-out sheet's confirm button, which carousel.ui.ClickHandler's case 6 handles.
 */
typealias ListenerDispatcher = com.raltevo.android.vhbuildertools.carousel.ui.ClickHandler
