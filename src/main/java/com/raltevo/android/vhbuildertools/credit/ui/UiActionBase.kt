package com.raltevo.android.vhbuildertools.credit.ui

/**
 * Because the class is sealed, only classes of this package and module can extend it.
 */
sealed class UiActionBase {
}
