package com.raltevo.android.vhbuildertools.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.theme.NbGrey
import com.raltevo.android.vhbuildertools.theme.TextSizes
import com.raltevo.android.vhbuildertools.unit.textUnitOf
import uk.co.ralvavio.nbrownapp.R

/** The "No more items" caption under the last product: full width, centred, 16dp around and 96dp below. */
@Composable
fun NoMoreItemsText() {
    Text(
        text = stringResource(R.string.no_more_items),
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 96.dp),
        fontSize = textUnitOf(TextSizes.captionSize),
        textAlign = TextAlign.Center,
        lineHeight = 16.sp,
    )
}

/** [NoMoreItemsText] as compiled code calls it. */
@Suppress("UNUSED_PARAMETER")
fun NoMoreItemsText(composer: p?, changed: Int) {
    callComposable(requireNotNull(composer)) { NoMoreItemsText() }
}

/** The product list's loading state: a 64dp progress circle in the centre of the box. */
@Suppress("UNUSED_PARAMETER")
fun PlpLoadingContent(scope: BoxScope, composer: p?, changed: Int) {
    callComposable(requireNotNull(composer)) {
        with(scope) { CircularProgressIndicator(modifier = Modifier.align(Alignment.Center).size(64.dp)) }
    }
}

/**
 * The product list's empty state, centred in the box: the search icon, "Sorry, we couldn't find anything for",
 * the [searchTerm] in bold grey (empty when defaulted: bit 0x2 of [default]) and "Please check the spelling".
 */
@Suppress("UNUSED_PARAMETER")
fun PlpLoadedEmptyContent(scope: BoxScope, searchTerm: String?, composer: p?, changed: Int, default: Int) {
    val term = if ((default and 0x2) != 0 || searchTerm == null) "" else searchTerm
    callComposable(requireNotNull(composer)) {
        with(scope) {
            Column(
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(painter = painterResource(R.drawable.ic_search), contentDescription = null, modifier = Modifier.size(40.dp))
                Text(text = stringResource(R.string.sorry_we_couldn_t_find_anything_for), fontWeight = FontWeight.Bold)
                Text(text = term, color = NbGrey, fontWeight = FontWeight.Bold)
                Text(text = stringResource(R.string.please_check_the_spelling), textAlign = TextAlign.Center)
            }
        }
    }
}
