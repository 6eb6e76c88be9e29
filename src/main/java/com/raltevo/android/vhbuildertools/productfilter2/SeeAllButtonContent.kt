/*
 * Lays out the "See all" label and a 16dp right-arrow icon in one vertically centred row; clicks
 * come from the Surface in SeeAllTextButtonContent.
 */
package com.raltevo.android.vhbuildertools.productfilter2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.theme.FontSizes
import uk.co.ralvavio.nbrownapp.R

@Composable
fun SeeAllButtonContent() {
    // Start padding is 8dp against 2dp on the other sides, and the items sit 2dp apart.
    Row(
        modifier = Modifier.padding(start = 8.dp, top = 2.dp, end = 2.dp, bottom = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "See all", fontSize = FontSizes.seeAllText)
        // With no contentDescription, accessibility services skip the icon.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }
}
