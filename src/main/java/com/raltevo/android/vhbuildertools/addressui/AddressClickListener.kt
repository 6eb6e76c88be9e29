/*
 * Handles two unrelated clicks in one class, keeping its arguments in untyped slots whose meaning
 * depends on which constructor ran, and onClick casts them back according to kind. For an address
 * row it moves the selection inside the adapter, then sets a loading state and starts saving the
 * chosen address with SaveShippingAddressLambda on an IO coroutine. For the payment screen it
 * focuses the target view and asks the fragment to scroll to it.
 */
package com.raltevo.android.vhbuildertools.addressui

import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.address3.AddressPresenter
import com.raltevo.android.vhbuildertools.address4.SaveShippingAddressLambda
import com.raltevo.android.vhbuildertools.visibility.AddressChange
import com.raltevo.android.vhbuildertools.cart.BindingViewHolder
import com.raltevo.android.vhbuildertools.compose2.AppDispatchers
import com.raltevo.android.vhbuildertools.compose2.CoroutineScopeFactory
import com.raltevo.android.vhbuildertools.config.ConfigHolder
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import com.raltevo.android.vhbuildertools.text.CoroutineLauncher

/**
 * Click listener shared by two screens:
 * kind 0 selects an address row in [AddressChangeAdapter],
 * kind 1 scrolls a [ScrollView] to a view in [PaymentCardFragment].
 */
public class AddressClickListener : View.OnClickListener {
    public val kind: Int
    public val first: Any
    public val second: Any
    public val third: Any
    /**
     * Row position for an address click, scroll offset for the payment screen.
     */
    public val index: Int

    public constructor(scrollToView: View, fragment: PaymentCardFragment, scrollView: ScrollView, offset: Int) {
        kind = 1
        first = scrollToView
        second = fragment
        third = scrollView
        index = offset
    }

    public constructor(
        adapter: AddressChangeAdapter,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        item: AddressChange,
    ) {
        kind = 0
        first = adapter
        index = position
        second = viewHolder
        third = item
    }

    override fun onClick(view: View?) {
        val index = this.index
        val third = this.third
        val second = this.second
        val first = this.first
        // Any kind other than 0 is treated as the scroll case.
        when (kind) {
            0 -> {
                val adapter = first as AddressChangeAdapter
                val viewHolder = second as RecyclerView.ViewHolder
                val item = third as AddressChange
                val previous = adapter.selectedPosition
                val items = adapter.items
                // The old row is cleared first so only one item stays selected: with row 1
                // selected and row 3 clicked, row 1 is unset and rebound, then row 3 is set and
                // rebound.
                if (previous != null) {
                    val previousIndex = previous.toInt()
                    adapter.previousPosition = previousIndex
                    items[previousIndex].isSelected = false
                    adapter.notifyItemChanged(previousIndex)
                }
                // Uses the position captured when the row was bound, not the holder's current
                // position.
                items[index].isSelected = true
                adapter.notifyItemChanged(index)
                adapter.selectedPosition = (viewHolder as BindingViewHolder).e()
                val id = item.id
                val recipient = item.recipient
                val address = item.address
                // The callback must be an AddressPresenter; any other callback throws a
                // ClassCastException.
                val presenter = adapter.callback as AddressPresenter
                val viewModel = presenter.fragment.viewModel
                viewModel.loadingState.k(ResultWrapper(true))
                val request = ConfigHolder.buildAddressRequest(
                    viewModel.session.customerId,
                    id,
                    recipient,
                    address.details,
                )
                // The save runs on a fresh scope over the IO dispatcher, so the click returns
                // before the request finishes.
                CoroutineLauncher.launch(
                    CoroutineScopeFactory.create(AppDispatchers.io),
                    block = SaveShippingAddressLambda(viewModel, request, id, address, null),
                )
            }
            else -> {
                val scrollToView = first as View
                val fragment = second as PaymentCardFragment
                val scrollView = third as ScrollView
                scrollToView.requestFocus()
                fragment.scrollToView(scrollView, scrollToView, index)
            }
        }
    }
}
