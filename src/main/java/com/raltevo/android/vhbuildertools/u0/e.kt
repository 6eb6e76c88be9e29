@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.raltevo.android.vhbuildertools.u0

/** R8's name for `BringIntoViewRequester`. */
typealias e = androidx.compose.foundation.relocation.BringIntoViewRequester
