package com.raltevo.android.vhbuildertools.address6

import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers

/** [ComposeHelpers.getLoqateApiKey], under the name the Loqate find and retrieve calls read it by. */
fun ComposeHelpers.getLoqateKey(): String = getLoqateApiKey()
