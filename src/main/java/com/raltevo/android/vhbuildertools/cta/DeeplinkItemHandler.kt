/*
 * Pairs a deeplink binding with the callback that receives each clicked link and title.
 */
package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.viewbinding.DeeplinkBinding

class DeeplinkItemHandler(
    val binding: DeeplinkBinding,
    val onDeeplinkClicked: (uri: String, referrer: String) -> Unit
)
