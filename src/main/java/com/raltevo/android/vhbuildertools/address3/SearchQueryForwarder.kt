/*
 * Routes a wrapped SnackbarMessage by the query text read through d(). A non-null blank query
 * shows the not-found suggestion instead of the message. Any other query, including null, sends
 * the rewrapped message to the shared snackbarEvent.
 */
package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage

class SearchQueryForwarder(private val fragment: AddressNewOrEditFragment) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    val value = (p1 as ResultWrapper<SnackbarMessage>).value
    if (value != null) {
      val query = fragment.viewModel.query.text.d()
      if (query != null && query.isBlank()) {
        fragment.addNotFoundSuggestion()
      } else {
        fragment.sharedViewModel.snackbarEvent.k(ResultWrapper(value))
      }
    }
  }
}
