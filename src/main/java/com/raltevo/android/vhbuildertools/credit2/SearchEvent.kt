/*
 * Carries a search query string as a CreditEvent built with its no-argument constructor.
 */
package com.raltevo.android.vhbuildertools.credit2

class SearchEvent(val query: String) : CreditEvent()
