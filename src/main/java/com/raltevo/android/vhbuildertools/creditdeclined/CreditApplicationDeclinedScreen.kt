package com.raltevo.android.vhbuildertools.creditdeclined

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.co.ralvavio.nbrownapp.R

/**
 * The credit application's declined result (CreditApplicationDeclinedDestination, reached when the credit check
 * fails): a title and a message over a close button that, like the complete screen's close, finishes the credit
 * activity; system back does the same, as the application cannot be resumed.
 * GUESSED: no first-commit file or string describes this screen; its texts are the appended
 * `credit_application_declined_title` / `credit_application_declined_message` strings, its layout the plainest
 * one after the complete screen's (a scaffold with the body and a full-width close button).
 */
@Composable
fun CreditApplicationDeclinedScreen() {
    val context = LocalContext.current
    val close = remember(context) { { context.findActivity()?.finish(); Unit } }
    BackHandler(onBack = close)
    Scaffold { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.credit_application_declined_title),
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = stringResource(R.string.credit_application_declined_message))
            Spacer(modifier = Modifier.weight(1f))
            Button(onClick = close, modifier = Modifier.fillMaxWidth()) {
                // The app theme's text style is in the primary colour, the button's own: the label takes the content colour.
                Text(text = stringResource(R.string.close), color = MaterialTheme.colors.onPrimary)
            }
        }
    }
}

/** The activity [this] context belongs to, unwrapping context wrappers; null outside an activity. */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
