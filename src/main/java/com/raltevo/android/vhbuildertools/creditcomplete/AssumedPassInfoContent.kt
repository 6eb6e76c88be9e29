/*
 * Invoking the object renders the assumed-pass info message as plain Text. AccountOpenedContent
 * places it inside its info banner.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raltevo.android.vhbuildertools.creditapplication.R

object AssumedPassInfoContent {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.credit_application_credit_assumed_pass_info_message)
        )
    }
}
