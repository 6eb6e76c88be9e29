/*
 * Extends l5.k0 with the given viewId. In a(), it copies the text of owner's searchState into the
 * flatNumberState of owner's addressFormState by passing it to k.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.visibility.AddressFormState;

public final class SearchQueryDispatcher extends com.raltevo.android.vhbuildertools.l5.k0 {

    public final IncludeAddressManualInputBinding owner;

    public SearchQueryDispatcher(IncludeAddressManualInputBinding owner, int viewId) {
        super(viewId);
        this.owner = owner;
    }

    // Pushes the edited text back into the form state, if one is bound.
    @Override
    public void a() {
        // The text is read before the null checks, so a null owner.searchState throws even when no
        // form state is bound; a null form state or flatNumberState just ends the call.
        String queryText = owner.searchState.text;
        AddressFormState addressFormState = owner.addressFormState;
        if (addressFormState != null) {
            com.raltevo.android.vhbuildertools.g6.f0 liveData = addressFormState.flatNumberState;
            if (liveData != null) {
                liveData.k(queryText);
            }
        }
    }
}
