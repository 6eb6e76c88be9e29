/*
 * Lets this package's adapters refer to the copied writer as JsonWriter.
 */
package com.raltevo.android.vhbuildertools.moshi

typealias JsonWriter = com.raltevo.android.vhbuildertools.rp.JsonWriter

