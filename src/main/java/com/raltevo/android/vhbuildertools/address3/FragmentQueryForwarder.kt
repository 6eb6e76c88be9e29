/*
 * Rewraps a non-null SnackbarMessage in a new ResultWrapper for the shared snackbarEvent. Unlike
 * SearchQueryForwarder, it never looks at the query text.
 */
package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage

class FragmentQueryForwarder(private val fragment: AddressFragment) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    val value = (p1 as ResultWrapper<SnackbarMessage>).value
    if (value != null) {
      fragment.sharedViewModel.snackbarEvent.k(ResultWrapper(value))
    }
  }
}
