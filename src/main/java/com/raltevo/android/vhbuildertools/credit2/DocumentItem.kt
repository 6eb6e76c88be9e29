/*
 * Holds a document's position, snippet, HTML body and an optional suspending action that returns a
 * Result2.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.network3.Result2

class DocumentItem(
        val position: Int,
        val snippet: String,
        val html: String,
        val action: (suspend () -> Result2<*>)?
)
