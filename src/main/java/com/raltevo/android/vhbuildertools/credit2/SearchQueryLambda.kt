/*
 * Turns each query string into a SearchEvent and sends it to onEvent.
 */
package com.raltevo.android.vhbuildertools.credit2

internal class SearchQueryLambda(
    private val onEvent: Function1<CreditEvent, Unit>,
) : Function1<String, Unit> {
    override fun invoke(query: String) {
        onEvent.invoke(SearchEvent(query))
    }
}
