/*
 * Sets up the recycler for a wrapped list of address changes. It uses a LinearLayoutManager built
 * from fragment.r() and a new AddressChangeAdapter with an AddressPresenter and the show more and
 * show less strings.
 */
package com.raltevo.android.vhbuildertools.address3

import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.addressui.AddressChangeAdapter
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.visibility.AddressChange

class ListAdapterSetup(private val fragment: AddressFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val value = (p1 as ResultWrapper<List<AddressChange>>).value ?: return
        // Each non-null emission replaces both the layout manager and the adapter, while a null
        // value leaves the list as it was.
        fragment.binding.recycler.layoutManager = LinearLayoutManager(fragment.r())
        fragment.binding.recycler.adapter = AddressChangeAdapter(
            value,
            AddressPresenter(fragment),
            fragment.getString(StringResources.show_more),
            fragment.getString(StringResources.show_less)
        )
    }
}
