package com.raltevo.android.vhbuildertools.screens

import android.view.View
import android.view.ViewGroup

/**
 * The room left below this view in a container [containerHeight] high: the container's height less the view's
 * measured height and bottom margin (0 for a view without margins), as the bottom sheets place their collapsed
 * content. Needs a measured view. The extension form of ComposeScreenHelpersKt's `calcBottomOffset(view, height)`,
 * the one the sheets' callers use.
 */
fun View.calcBottomOffset(containerHeight: Int): Int =
    containerHeight - measuredHeight - ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
