/*
 * Holds a document's id, its HTML text and a suspend getPdf loader returning Result2.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.network3.Result2

class Document(
    val id: Int,
    val html: String,
    val getPdf: (suspend () -> Result2<*>)
) {
    companion object
}
