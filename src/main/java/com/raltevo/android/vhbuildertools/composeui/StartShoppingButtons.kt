/*
 * Draws one full-width Material button with a string-resource label. Its click is a
 * CloseClickHandler built around the caller's onEvent, and it keeps no state of its own.
 */
package com.raltevo.android.vhbuildertools.composeui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.creditcomplete.CloseClickHandler
import com.raltevo.android.vhbuildertools.creditcomplete.UiEvent
import uk.co.ralvavio.nbrownapp.R

/** The credit-complete footer's "Start shopping" button: it closes the journey (a close click through [onEvent]). */
@Composable
fun StartShoppingButtons(onEvent: (UiEvent) -> Unit) {
    // onClick takes the CloseClickHandler object rather than an inline lambda, and because padding
    // comes after fillMaxWidth, the button sits 16 dp inside the full width.
    Button(
        onClick = CloseClickHandler(onEvent),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        // LocalContentColor.current is the colour the Material Button provides to its content, so
        // the label follows the button's content colour.
        Text(text = stringResource(R.string.start_shopping), color = LocalContentColor.current)
    }
}
