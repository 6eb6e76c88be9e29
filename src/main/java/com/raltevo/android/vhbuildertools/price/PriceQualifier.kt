package com.raltevo.android.vhbuildertools.price

/** The qualifier the search response's price adapters are looked up with: prices arrive HTML-encoded. */
typealias PriceQualifier = uk.co.ralvavio.nbrownapp.core.network.adapters.HtmlEncoded
