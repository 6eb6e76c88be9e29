/*
 * No-op document callback for places, like previews, that need a handler.
 */
package com.raltevo.android.vhbuildertools.credit.ui

val EmptyDocumentCallback: (Document) -> Unit = { _ ->
    // Do nothing.
}
