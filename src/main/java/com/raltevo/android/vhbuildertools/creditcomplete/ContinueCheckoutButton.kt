package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uk.co.ralvavio.nbrownapp.R

/**
 * The checkout journey's footer on the credit-complete screen: one full-width "Continue" button
 * that sends [ProceedEvent] through [onEvent].
 */
@Composable
internal fun ContinueCheckoutButton(onEvent: (UiEvent) -> Unit) {
    Button(
        onClick = ProceedEventLambda(onEvent),
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The app theme's text style is in the primary colour, the button's own: the label takes the content colour.
        Text(text = stringResource(R.string.continue_string), color = MaterialTheme.colors.onPrimary)
    }
}
