/*
 * Builds the view shown once a credit account is open. It lays out a centred column with a green
 * tick, a bold heading, a sentence naming the brand, and the limit and APR. An info banner is
 * added only for ASSUMED_PASS status. Every text is a string resource filled from fields of
 * CreditApplicationCompleteUiState.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.composables.ErrorLevel
import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.raltevo.android.vhbuildertools.creditapplication.R
import com.raltevo.android.vhbuildertools.designsystem.FontSizes
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import com.raltevo.android.vhbuildertools.designsystem.R as DesignSystemR

@Composable
fun AccountOpenedContent(uiState: CreditApplicationCompleteUiState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified applies no tint, so the drawable keeps its own colours instead of
        // taking the content colour.
        Icon(
            painter = painterResource(R.drawable.ic_check_green),
            contentDescription = "Success Green Tick",
            modifier = Modifier.padding(top = 16.dp),
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(R.string.congratulations),
            fontWeight = FontWeight.Bold,
            fontSize = 26.sp
        )
        // The brand name fills the resource's format argument, for example "Fabrikam Style" in the
        // assumed-pass state.
        Text(
            text = stringResource(
                DesignSystemR.string.account_is_now_open,
                uiState.creditBrandName
            ),
            fontSize = FontSizes.body
        )
        // The APR arrives as a bare number string such as "34.9" and is formatted through
        // apr_variable here. The limit string is passed through unchanged.
        creditLimitAndApr(
            limit = uiState.creditLimit,
            apr = stringResource(
                R.string.apr_variable,
                uiState.apr
            )
        )
        // PASS and every other status skip the banner. Only ASSUMED_PASS adds it, as the state in
        // AssumedPass400Content does.
        if (uiState.creditStatus == CreditStatus.ASSUMED_PASS) {
            AddressSelectScreen.MessageBanner(
                errorLevel = ErrorLevel.INFO,
                modifier = Modifier.padding(horizontal = 16.dp),
                content = { AssumedPassInfoContent() },
            )
        }
    }
}
