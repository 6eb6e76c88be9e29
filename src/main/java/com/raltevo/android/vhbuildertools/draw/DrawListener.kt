package com.raltevo.android.vhbuildertools.draw

/** The view tree's draw listener, under the name the image ratio listener removes it by. */
typealias DrawListener = android.view.ViewTreeObserver.OnDrawListener
