package com.raltevo.android.vhbuildertools.screens

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.changeaddress.ChangeAddressErrorContent

/**
 * The change-address error under the name the change-address screens call it by: the message and its action link
 * ([ChangeAddressErrorContent]); [tryAgain] picks a retry, otherwise manual entry.
 */
@Composable
fun ChangeAddressError(tryAgain: Boolean, onActionClick: () -> Unit) =
    ChangeAddressErrorContent(tryAgain = tryAgain, onActionClick = onActionClick)
