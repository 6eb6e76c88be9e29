/*
 * Destination subtype that carries a URL string.
 */
package com.raltevo.android.vhbuildertools.deeplink

class UrlDestination(val url: String) : Destination()
