package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.changeaddressnav.o0
import kotlinx.coroutines.flow.MutableStateFlow

/** The step-three view model's state as its event handler writes it (the view model's [CreditAgreementViewModel.uiState]). */
internal val CreditAgreementViewModel.mutableUiState: MutableStateFlow<CreditApplicationStepThreeUiState>
    get() = uiState

/** R8's `MutableStateFlow.setValue`. */
internal fun <T> MutableStateFlow<T>.l(value: T) {
    this.value = value
}

/** A destination's route without arguments, under the library's name. */
internal val o0.baseRoute: String
    get() = i()
