package com.raltevo.android.vhbuildertools.plp

/**
 * UI state of the product list screen.
 */
sealed class ProductListUiState {
}
