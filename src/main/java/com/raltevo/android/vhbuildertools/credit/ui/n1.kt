package com.raltevo.android.vhbuildertools.credit.ui

/** R8's name for [DocumentsRetryState], the documents-failed state (its `a` is whether retry is enabled). */
typealias n1 = DocumentsRetryState
