package com.raltevo.android.vhbuildertools.bag

import androidx.recyclerview.widget.RecyclerView.ViewHolder as x
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

internal class ViewHolderRemovalHandler(
    private val adapter: BagAdapter,
    private val viewHolder: x,
    private val fragment: BagFragment
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (!confirmed) {
            // Declining removes the row at viewHolder.d(). In either case itemRemovalResult then
            // gets false.
            adapter.removeItem(viewHolder.d())
        }
        fragment.viewModel.itemRemovalResult.k(ResultWrapper(false))
    }
}
