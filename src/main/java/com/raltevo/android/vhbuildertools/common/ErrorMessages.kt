package com.raltevo.android.vhbuildertools.common

import androidx.annotation.StringRes
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.gw.ErrorMessage

/**
 * The connection failed: the credit screens' snackbar (credit.ui.SnackbarEffect) shows the network connection message
 * with a Dismiss action and keeps it until it is dismissed.
 */
object NetworkErrorMessage : ErrorMessage(AddressErrorStrings.network_connection_message)

/** An error whose text is the string resource [messageRes]; shown without an action, for the long duration. */
class ResourceErrorMessage(@StringRes val messageRes: Int) : ErrorMessage(messageRes)
