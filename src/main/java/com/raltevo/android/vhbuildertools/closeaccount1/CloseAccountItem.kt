package com.raltevo.android.vhbuildertools.closeaccount1

import com.raltevo.android.vhbuildertools.closeaccount.CloseAccountObject

/** One row of the close-account page: its texts and link, and the [type] that picks its layout. */
class CloseAccountItem(
    val type: CloseAccountItemType,
    title: String? = null,
    body: String? = null,
    baseUrl: String? = null,
    urlSuffix: String? = null,
    isEnabled: Boolean? = null,
    buttonText: String? = null,
    linkText: String? = null
) : CloseAccountObject(title, body, baseUrl, urlSuffix, isEnabled, buttonText, linkText)
