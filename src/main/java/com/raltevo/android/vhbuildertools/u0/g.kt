@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.raltevo.android.vhbuildertools.u0

/**
 * R8's name for the requester's implementation, which the decompiled code casts a requester to before asking it to
 * bring a rectangle into view (the implementation is private to foundation: the request goes through the interface).
 */
typealias g = androidx.compose.foundation.relocation.BringIntoViewRequester
