package com.raltevo.android.vhbuildertools.bag

import androidx.recyclerview.widget.RecyclerView.ViewHolder as x
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

internal class ViewHolderRemovalHandler(
    private val adapter: BagAdapter,
    private val viewHolder: x,
    private val fragment: BagFragment
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // A removed line's row goes at viewHolder.d(); a refused removal puts the swiped row
            // back. In either case itemRemovalResult then gets false.
            adapter.removeItem(viewHolder.d())
        } else {
            adapter.e(viewHolder.d())
        }
        fragment.viewModel.itemRemovalResult.k(ResultWrapper(false))
    }
}
