package com.raltevo.android.vhbuildertools.plp

/** The product list before any products or search term have arrived: the screen shows its loading state. */
object PlpUiStateLoading : ProductListUiState()
