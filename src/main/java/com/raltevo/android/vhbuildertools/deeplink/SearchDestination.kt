/*
 * Destination subtype that carries a search query string.
 */
package com.raltevo.android.vhbuildertools.deeplink

class SearchDestination(val query: String) : Destination()
