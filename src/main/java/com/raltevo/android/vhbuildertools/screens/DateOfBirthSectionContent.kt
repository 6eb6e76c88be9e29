/*
 * Shows the date-of-birth help as one centred column: a fixed explanation string, then the
 * helpline row from phoneContent, which opens the dialler when tapped.
 */
package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.unit.textUnitOf

/**
 * The date-of-birth help (source-level form of ComposeScreensKt's DateOfBirthSection): the explanation, then the
 * helpline [phone] number to call ([phoneContent]), centred in a full-width column with 16dp side padding.
 */
@Composable
fun dateOfBirthSection(phone: String) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 20dp gap above the explanation, matched by the one below it, so the text sits evenly
        // between the sheet's title and the phone row.
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(com.raltevo.android.vhbuildertools.gw.o.date_of_birth_content),
            fontSize = textUnitOf(com.raltevo.android.vhbuildertools.d50.l.d),
            lineHeight = 24.sp,
        )
        Spacer(Modifier.height(20.dp))
        // The number can be passed with spaces, since phoneContent shows it as given and removes
        // spaces only for its click label and spoken text.
        phoneContent(phone)
    }
}
