package com.raltevo.android.vhbuildertools.changeaddress

/** Keeps the typed full name in the add-address form state. */
class FullNameChangeHandler(private val viewModel: AddressLookupViewModel) : (String) -> Unit {
    override fun invoke(fullName: String) {
        viewModel.uiState.value = viewModel.uiState.value.copy(fullName = fullName)
    }
}
