/*
 * Preview that renders only the credit error title string as plain text, with no snackbar around
 * it.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.raltevo.android.vhbuildertools.resources.R

@Preview
@Composable
fun CreditErrorSnackbarPreview() {
    Text(text = stringResource(id = R.string.credit_error_title))
}
