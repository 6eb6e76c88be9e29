/*
 * Shows a pager along the given orientation by passing every argument on to Compose's public
 * HorizontalPager or VerticalPager, so callers of l get the standard pager handling of state,
 * paging, flinging and nested scrolling; each branch uses only the one alignment its pager
 * accepts.
 */
package com.raltevo.android.vhbuildertools.helpers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp

/** R8's name for Compose's pager file (`PagerKt`); [l] is its internal `Pager`, which both public pagers call. */
object c {
    /** The pager laid out along [orientation], through the public [HorizontalPager] / [VerticalPager]. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun l(
        modifier: Modifier,
        state: PagerState,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        orientation: Orientation,
        flingBehavior: TargetedFlingBehavior,
        userScrollEnabled: Boolean,
        beyondBoundsPageCount: Int,
        pageSpacing: Dp,
        pageSize: PageSize,
        pageNestedScrollConnection: NestedScrollConnection,
        key: ((index: Int) -> Any)?,
        horizontalAlignment: Alignment.Horizontal,
        verticalAlignment: Alignment.Vertical,
        content: @Composable PagerScope.(page: Int) -> Unit,
    ) {
        // Orientation has just two values, so anything not Horizontal is laid out vertically; the
        // horizontal branch drops horizontalAlignment and the vertical one drops
        // verticalAlignment, because each pager only places its pages along its cross axis.
        if (orientation == Orientation.Horizontal) {
            // beyondBoundsPageCount goes in as beyondViewportPageCount, the number of pages kept
            // composed on each side of the visible ones, and content becomes pageContent, called
            // with each page index.
            HorizontalPager(
                state = state, modifier = modifier, contentPadding = contentPadding, pageSize = pageSize,
                beyondViewportPageCount = beyondBoundsPageCount, pageSpacing = pageSpacing,
                verticalAlignment = verticalAlignment, flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled, reverseLayout = reverseLayout, key = key,
                pageNestedScrollConnection = pageNestedScrollConnection, pageContent = content,
            )
        } else {
            // Same arguments as the horizontal branch, with horizontalAlignment placing each page
            // across the pager's width; reverseLayout here puts page 0 at the bottom.
            VerticalPager(
                state = state, modifier = modifier, contentPadding = contentPadding, pageSize = pageSize,
                beyondViewportPageCount = beyondBoundsPageCount, pageSpacing = pageSpacing,
                horizontalAlignment = horizontalAlignment, flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled, reverseLayout = reverseLayout, key = key,
                pageNestedScrollConnection = pageNestedScrollConnection, pageContent = content,
            )
        }
    }
}
