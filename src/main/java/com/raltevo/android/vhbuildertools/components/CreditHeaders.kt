package com.raltevo.android.vhbuildertools.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.d50.a as CreditColours
import com.raltevo.android.vhbuildertools.d50.i as CreditStrings
import com.raltevo.android.vhbuildertools.d50.l as CreditTextSizes
import com.raltevo.android.vhbuildertools.screens.Drawables
import com.raltevo.android.vhbuildertools.screens.StringResId
import com.raltevo.android.vhbuildertools.unit.textUnitOf

/*
 * Source-level forms of two credit pieces of the compiled ComposeScreensKt (creditBrandHeader, creditLimitAndApr), for
 * the pages in the build; same layout, colours and sizes as the compiled ones.
 */

/** The credit pages' top bar titled with the credit [brand]; a back arrow running [onNavigateBack] when given. */
@Composable
fun creditBrandHeader(brand: String, onNavigateBack: (() -> Unit)? = null) {
    TopAppBar(
        // The app theme's text style is in the primary colour, the bar's own: the title takes the bar's content colour.
        title = { Text(brand, color = MaterialTheme.colors.onPrimary) },
        navigationIcon = onNavigateBack?.let { back ->
            {
                IconButton(onClick = back) {
                    Icon(painterResource(Drawables.ic_action_back), contentDescription = stringResource(StringResId.back))
                }
            }
        },
        backgroundColor = MaterialTheme.colors.primarySurface,
    )
}

/** The approved credit [limit] and its [apr], each under its label, in a bordered box. */
@Composable
fun creditLimitAndApr(limit: String, apr: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(1.dp, c0.unpack(CreditColours.d), RoundedCornerShape(4.dp))
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val labelColour = c0.unpack(CreditColours.f)
        val valueSize = textUnitOf(CreditTextSizes.f)
        Text(stringResource(CreditStrings.credit_limit), color = labelColour)
        Text(limit, fontSize = valueSize, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(CreditStrings.apr), color = labelColour)
        Text(apr, fontSize = valueSize, fontWeight = FontWeight.Bold)
    }
}
