package com.raltevo.android.vhbuildertools.closeaccount

/**
 * The texts and link of one close-account row, as the view holders read them. Rows come from the
 * `closeAccount_content` JSON (parsed with Gson), so every field may be absent.
 *
 * The link is [baseUrl] with [urlSuffix]: formatted into it (button rows) or appended (link rows).
 * The action button shows only when [isEnabled] is true.
 */
open class CloseAccountObject(
    val title: String? = null,
    val body: String? = null,
    val baseUrl: String? = null,
    val urlSuffix: String? = null,
    val isEnabled: Boolean? = null,
    val buttonText: String? = null,
    val linkText: String? = null
)
