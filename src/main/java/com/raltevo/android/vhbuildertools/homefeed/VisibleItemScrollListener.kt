package com.raltevo.android.vhbuildertools.homefeed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
/**
 * Passes the first completely visible position and the last position to the view model on every scroll.
 */
class VisibleItemScrollListener(
    private val fragment: HomeFeedFragment
): RecyclerView.OnScrollListener() {

    /**
     * Throws if the recycler view uses a layout manager other than LinearLayoutManager.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        (recyclerView.layoutManager as LinearLayoutManager).let { manager ->
            with (fragment.viewModel) {
                // Called on every scroll event, including scrolls that change no visible position.
                onVisibleStateChanged(
                    IntPair(
                        manager.findFirstCompletelyVisibleItemPosition(),
                        manager.O0()
                    )
                )
            }
        }
    }
}
