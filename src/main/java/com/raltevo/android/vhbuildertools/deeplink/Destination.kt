/*
 * Sealed base type that the product, search and URL destinations extend.
 */
package com.raltevo.android.vhbuildertools.deeplink

sealed class Destination
