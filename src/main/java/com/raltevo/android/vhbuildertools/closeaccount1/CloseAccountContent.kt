package com.raltevo.android.vhbuildertools.closeaccount1

/** The `closeAccount_content` JSON: the page's rows in display order. */
class CloseAccountContent(val items: List<CloseAccountItem>? = null)
