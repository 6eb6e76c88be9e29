package com.raltevo.android.vhbuildertools.addressentry

import android.view.View
import android.widget.AdapterView
import com.raltevo.android.vhbuildertools.types.CountryCode

/**
 * The manual address sheet's country spinner (listing [CountryCode] in order): the picked country's code goes into
 * the form's country input, which the sheet's submit reads.
 */
internal class CountrySpinnerListener(private val fragment: AddressManualDialogFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val country = CountryCode.values().getOrNull(position) ?: return
        fragment.addressBinding.viewModelState?.inputField?.countryState?.value = country.code
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
